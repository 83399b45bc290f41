/*
 * Booking step identified as "step06_2", exposed through a shared companion instance.
 */
package booking.types

class BookingStep06Second: BookingStep("step06_2") {
  companion object {
    val instance = BookingStep06Second()
  }
}
