/*
 * Sign-up register check error payload; every field is nullable except responseDate, a required
 * Long with no default.
 */
package com.example.domain.model.error

data class SignUpRegisterCheckErrorInfo(
    var result: String?,
    var appVersion: String?,
    var appId: String?,
    var transactionId: String?,

    var errorCode: String?,
    var errorDescription: String?,
    var responseDate: Long
)
