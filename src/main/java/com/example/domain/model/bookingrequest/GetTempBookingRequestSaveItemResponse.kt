/*
 * Serializable response holding error code and description, HTTP code, result, ttl and a nested
 * TempBookingRequestSaveItemResponseInfo.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetTempBookingRequestSaveItemResponse(
    var appId: String,
    var appVersion: String,
    var errorCode: String,
    var errorDescription: String,
    var httpCode: Int,
    var response: TempBookingRequestSaveItemResponseInfo,
    var result: String,
    var transactionId: String,
    var ttl: Int
) : Serializable {
    /**
     * The no-arg form uses empty strings, zero for httpCode and ttl, and a no-arg
     * TempBookingRequestSaveItemResponseInfo.
     */
    constructor() : this("", "", "", "", 0, TempBookingRequestSaveItemResponseInfo(), "", "", 0)
}
