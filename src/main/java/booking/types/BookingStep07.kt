/*
 * Booking step identified as "step07", exposed through a shared companion instance.
 */
package booking.types

class BookingStep07: BookingStep("step07") {
  companion object {
    val instance = BookingStep07()
  }
}
