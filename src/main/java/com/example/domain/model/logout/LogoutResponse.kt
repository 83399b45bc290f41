/*
 * Carries the logout response fields, all defaulting to empty strings, so an instance can be built
 * with no arguments and filled later through its var properties.
 */
package com.example.domain.model.logout

data class LogoutResponse(
    var appId: String = "",

    var appVersion: String = "",

    var transactionId: String = "",

    var responseDate: String = "",

    var result: String = "",

    var errorCode: String = "",

    var errorDescription: String = ""
)
