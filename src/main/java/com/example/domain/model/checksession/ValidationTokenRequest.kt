/*
 * Mutable request data that can be built with no arguments: string fields default to empty, and
 * jwtToken defaults to null.
 */
package com.example.domain.model.checksession

data class ValidationTokenRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var jwtToken: String?= null,
    var deviceOSType: String = "",
    var requestDate: String= ""
)
