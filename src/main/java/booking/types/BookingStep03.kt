/*
 * Booking step identified as "step03", exposed through a shared companion instance.
 */
package booking.types

class BookingStep03: BookingStep("step03") {
  companion object {
    val instance = BookingStep03()
  }
}
