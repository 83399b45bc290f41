/*
 * Mutable request payload of app, transaction and device fields, each defaulting to an empty
 * string; implementing Serializable lets Java serialization write it.
 */
package com.example.domain.model.lastregister

import java.io.Serializable

data class LastRegisterItemsRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
): Serializable
