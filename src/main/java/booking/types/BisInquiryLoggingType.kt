/*
 * Logging type tagged "bisInquiry", with a shared instance in the companion.
 */
package booking.types

class BisInquiryLoggingType: LoggingType("bisInquiry") {
  companion object {
    val instance = BisInquiryLoggingType()
  }
}
