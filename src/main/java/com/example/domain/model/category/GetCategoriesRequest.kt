/*
 * Holds app, device and request details for a categories request; the no-arg constructor sets
 * every field to an empty string.
 */
package com.example.domain.model.category

import java.io.Serializable

data class GetCategoriesRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var requestDate: String
) : Serializable {
    constructor() : this("", "", "", "", "", "", "")
}
