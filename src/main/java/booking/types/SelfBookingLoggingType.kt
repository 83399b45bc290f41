/*
 * Logging type tagged "selfBooking", with a shared instance in the companion.
 */
package booking.types

class SelfBookingLoggingType: LoggingType("selfBooking") {
  companion object {
    val instance = SelfBookingLoggingType()
  }
}
