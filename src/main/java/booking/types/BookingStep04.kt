/*
 * Booking step identified as "step04", exposed through a shared companion instance.
 */
package booking.types

class BookingStep04: BookingStep("step04") {
  companion object {
    val instance = BookingStep04()
  }
}
