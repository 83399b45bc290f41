/*
 * Booking step identified as "step02", exposed through a shared companion instance.
 */
package booking.types

class BookingStep02: BookingStep("step02") {
  companion object {
    val instance = BookingStep02()
  }
}
