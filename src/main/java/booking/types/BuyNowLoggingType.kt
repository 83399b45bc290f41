/*
 * Logging type tagged "buyNow", with a shared instance in the companion.
 */
package booking.types

class BuyNowLoggingType: LoggingType("buyNow") {
  companion object {
    val instance = BuyNowLoggingType()
  }
}
