/*
 * Serializable request whose app, transaction, device and date fields are all strings.
 */
package com.example.domain.model.item

import java.io.Serializable

data class GetTotalItemCountRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var requestDate: String
): Serializable {
    /**
     * The no-argument constructor sets all seven fields to empty strings, to be assigned later.
     */
    constructor(): this("",
        "",
        "",
        "",
        "",
        "",
        "")
}
