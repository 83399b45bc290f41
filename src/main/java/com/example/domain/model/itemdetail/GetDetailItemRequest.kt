/*
 * Carries app, device, request-date, transaction and user identifiers as mutable strings, all
 * defaulting to empty, so instances can be filled after construction.
 */
package com.example.domain.model.itemdetail

data class GetDetailItemRequest(
    var appId: String = "",
    var appVersion: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var deviceOSType: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
    var userCd: String = ""
)
