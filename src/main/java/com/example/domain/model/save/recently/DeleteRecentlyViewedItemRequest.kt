/*
 * Carries the app, device, user and transaction fields of a delete request as mutable,
 * serializable strings.
 */
package com.example.domain.model.save.recently

import java.io.Serializable

/**
 * All fields default, so a no-argument instance can be filled in later; only deviceOSType starts
 * non-empty, at "1".
 */
data class DeleteRecentlyViewedItemRequest(var appId: String = "",
                                     var appVersion: String = "",
                                     var transactionId: String = "",
                                     var deviceOSType: String = "1",
                                     var deviceCountryCode: String = "",
                                     var deviceLangCode: String = "",
                                     var userCd: String = "",
                                     var userId: String = "",
                                     var requestDate: String = ""): Serializable
