/*
 * Serializable request holder with app, transaction, device OS, country, language and request date
 * fields.
 */
package com.example.domain.model.keyword

import java.io.Serializable

data class GetKeywordsRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var requestDate: String

) : Serializable {
    /**
     * Every field defaults to empty text.
     */
    constructor() : this("", "", "","","","","")
}
