/*
 * Holds the step-2 basic booking reply: status fields (result, error code and description, HTTP
 * code, ttl) plus the nested response payload.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * The response payload is nullable but defaults to a fresh instance, not null; Java serialization
 * also writes it, so its type must be Serializable.
 */
data class GetBookingRequestStep2BasicResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: BookingRequestStep2BasicInfo? = BookingRequestStep2BasicInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0
) : Serializable
