/*
 * Booking step identified as "step01", exposed through a shared companion instance.
 */
package booking.types

class BookingStep01: BookingStep("step01") {
  companion object {
    val instance = BookingStep01()
  }
}
