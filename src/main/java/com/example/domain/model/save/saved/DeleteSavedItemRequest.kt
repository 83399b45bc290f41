/*
 * Carries a request to delete a user's listed item codes, plus app, device, transaction and date
 * fields; itemCdList starts null and the rest empty.
 */
package com.example.domain.model.save.saved

data class DeleteSavedItemRequest(
    var appId: String = "",
    var appVersion: String = "",

    var transactionId: String = "",

    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",

    var userCd: String = "",
    var itemCdList: List<String>? = null,

    var requestDate: String = ""
)
