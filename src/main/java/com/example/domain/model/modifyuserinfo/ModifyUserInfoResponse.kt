/*
 * Mutable, serializable reply that holds tracking fields, a result, and an error code and
 * description; responseDate is a String.
 */
package com.example.domain.model.modifyuserinfo

import java.io.Serializable

data class ModifyUserInfoResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String

) : Serializable {
    /**
     * All seven fields default to empty strings.
     */
    constructor() : this("", "", "", "", "","","")
}
