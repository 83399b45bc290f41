/*
 * Holds the reply to a booking request validation: status and error fields around a nested
 * BookingRequestValidationInfo result.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * With all defaults set, a no-argument instance can be created and filled in later; each instance
 * gets its own new BookingRequestValidationInfo.
 */
data class GetBookingRequestValidationResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: BookingRequestValidationInfo = BookingRequestValidationInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0,
): Serializable
