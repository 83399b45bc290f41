/*
 * Booking step identified as "step06", exposed through a shared companion instance.
 */
package booking.types

class BookingStep06: BookingStep("step06") {
  companion object {
    val instance = BookingStep06()
  }
}
