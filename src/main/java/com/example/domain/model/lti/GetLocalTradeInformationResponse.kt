/*
 * Holds reply fields, including result and error details; info defaults to null, so callers must
 * check it, and every other field defaults to an empty string.
 */
package com.example.domain.model.lti

data class GetLocalTradeInformationResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var info: LocalTradeInformation? = null,
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
)
