/*
 * Request fields for fetching recently viewed items; all have defaults, so an empty instance can
 * be filled in later.
 */
package com.example.domain.model.save.recently

data class GetRecentlyViewedItemRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "1",
    var userCd: String? = null,
    var userId: String? = null,
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
)
