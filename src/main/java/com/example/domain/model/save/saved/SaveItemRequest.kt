/*
 * Carries the app, device, user and item fields of a save request.
 */
package com.example.domain.model.save.saved

/**
 * Every field has a default, so an empty instance can be built and filled later; only listingId
 * and itemCd may be null.
 */
data class SaveItemRequest (
    var appId : String = "",
    var appVersion : String = "",
    var transactionId : String = "",
    var deviceOSType : String = "",
    var deviceLangCode : String = "",
    var deviceCountryCode : String = "",
    var userCd : String = "",
    var listingId : String? = null,
    var itemCd : String? = null,
    var requestDate : String = "",
)
