/*
 * Groups seven mutable string fields describing the app, device and request, each defaulting to an
 * empty string.
 */
package com.example.domain.model.common

data class CommonRequestBody(
        var appId: String = "",
        var appVersion: String = "",
        var transactionId: String = "",
        var deviceOSType: String = "",
        var deviceCountryCode: String = "",
        var deviceLangCode: String = "",
        var requestDate: String = ""
)
