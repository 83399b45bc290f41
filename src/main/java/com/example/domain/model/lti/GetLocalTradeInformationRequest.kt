/*
 * Holds request fields for local trade information; each is mutable and defaults to an empty
 * string, so it can be built without arguments and filled in later.
 */
package com.example.domain.model.lti

data class GetLocalTradeInformationRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
)
