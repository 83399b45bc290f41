/*
 * Holds the fields of a detail item reply. Each field has a default.
 */
package com.example.domain.model.itemdetail

data class GetDetailItemInfoResponse(
    var appId: String? = "",
    var appVersion: String? = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var ttl: Int = 0,
    var transactionId: String? = null,
    var result: String = "",
    var response: DetailItemResponseInfo? = null,
)
