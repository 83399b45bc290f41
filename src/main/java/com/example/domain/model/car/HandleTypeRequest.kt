/*
 * Mutable request fields for app and device identifiers, a transaction id and a request date, each
 * defaulting to an empty string.
 */
package com.example.domain.model.car

data class HandleTypeRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var requestDate: String = "",
)
