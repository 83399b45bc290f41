/*
 * Carries the app, device, user and timing fields for a saved-item request. All fields default to
 * empty strings except deviceOSType, which defaults to "1".
 */
package com.example.domain.model.save.saved

data class GetSavedItemRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "1",
    var userCd: String = "",
    var userId: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
)
