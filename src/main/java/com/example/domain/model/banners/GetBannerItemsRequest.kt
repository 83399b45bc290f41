/*
 * Holds the app, device, transaction and date fields of a banner request as mutable,
 * Java-serializable properties.
 */
package com.example.domain.model.banners

import java.io.Serializable

data class GetBannerItemsRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var deviceOSType: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var requestDate: String,
) : Serializable {
    /**
     * Sets all seven fields to empty strings, to be filled in afterwards.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "")
}
