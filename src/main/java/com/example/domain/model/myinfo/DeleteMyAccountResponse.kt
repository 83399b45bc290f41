/*
 * Echoes app and transaction identifiers and adds a response date, result and error code and
 * description, all empty by default.
 */
package com.example.domain.model.myinfo

import java.io.Serializable

data class DeleteMyAccountResponse (
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable
