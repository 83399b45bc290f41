/*
 * Holds a banner list alongside app and transaction identifiers, a response date and result and
 * error fields.
 */
package com.example.domain.model.banners

import java.io.Serializable

data class GetBannerItemsResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var banners: List<NewBannerItem>?,
    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String,
) : Serializable {
    constructor() : this(
        "",
        "",
        "",
        emptyList(),
        "",
        "",
        "",
        "")
}
