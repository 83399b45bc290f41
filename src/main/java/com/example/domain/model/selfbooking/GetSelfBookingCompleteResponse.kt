/*
 * Carries a serializable reply for a completed self booking: request identifiers, error details,
 * HTTP code, result, ttl and a nested SelfBookingCompleteInfo.
 */
package com.example.domain.model.selfbooking

import java.io.Serializable

data class GetSelfBookingCompleteResponse(
    var appId: String,
    var appVersion: String,
    var errorCode: String,
    var errorDescription: String,
    var httpCode: Int,
    var response: SelfBookingCompleteInfo,
    var result: String,
    var transactionId: String,
    var ttl: Int
    ) : Serializable {
    /**
     * Builds an instance with no arguments: every string empty, both numbers zero and a new
     * SelfBookingCompleteInfo, with the var fields set later.
     */
    constructor() : this("", "", "", "", 0, SelfBookingCompleteInfo(), "", "", 0)

}
