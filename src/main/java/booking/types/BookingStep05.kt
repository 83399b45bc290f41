/*
 * Booking step identified as "step05", exposed through a shared companion instance.
 */
package booking.types

class BookingStep05: BookingStep("step05") {
  companion object {
    val instance = BookingStep05()
  }
}
