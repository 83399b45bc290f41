/*
 * Describes one booking log event by listing, type, step, device and event identifiers, plus user
 * details.
 */
package com.example.domain.model.booking.logging

data class BookingLoggingRequest(
    var listingId: String = "",
    var bookingType: String = "",
    var bookingStep: String = "",
    var deviceType: String = "",
    var eventUuid: String = "",
    var userData: BookingLoggingUserInfo = BookingLoggingUserInfo()
)
