/*
 * Serializable, mutable string fields repeating the request's app and transaction identifiers,
 * plus user ID, dates, result and error details.
 */
package com.example.domain.model.findid

import java.io.Serializable

data class FindIdResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var userId: String = "",
    var regDate: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
) : Serializable
