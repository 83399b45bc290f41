/*
 * Wraps a save-item reply, with error, HTTP status and transaction fields around a nested response
 * object.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Defaults allow an empty instance; Java serialization of this object also requires the nested
 * response to be Serializable.
 */
data class GetBookingRequestSaveItemResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: BookingRequestSaveItemResponseInfo = BookingRequestSaveItemResponseInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0
) : Serializable
