/*
 * Holds the reply to that delete: echoed app and transaction details, a response date, and result
 * and error fields, all empty by default.
 */
package com.example.domain.model.save.saved

data class DeleteSavedItemResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",

    var responseDate: String = "",

    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
)
