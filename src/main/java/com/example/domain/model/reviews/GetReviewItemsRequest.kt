/*
 * Request fields for fetching review items, carrying app, transaction, device and request-date
 * details.
 */
package com.example.domain.model.reviews

import java.io.Serializable

data class GetReviewItemsRequest(
    var appId: String,
    var appVersion: String,
    var appName: String?,
    var transactionId: String,
    var deviceOSType: String,
    var deviceCountryCode: String?,
    var deviceLangCode: String,
    var requestDate: String
) : Serializable {
    /**
     * Defaults leave only appName filled; deviceCountryCode starts null.
     */
    constructor(): this("", "", "Example Shop Client", "", "", null, "", "")
}
