/*
 * Holds mutable string and integer fields plus one nullable nested info object in a single
 * Serializable value. Defaults give empty strings, zeros and a fresh info object, so response is
 * non-null unless it is set to null.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetBookingRequestStep2RecentResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: BookingRequestStep2RecentInfo? = BookingRequestStep2RecentInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0
): Serializable
