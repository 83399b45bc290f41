/*
 * Response payload holding a result, error details, echoed identifiers, a numeric response date
 * and the latest registered items.
 */
package com.example.domain.model.lastregister

/**
 * Unlike the request it is not Serializable; defaults give each instance its own empty item list
 * and a responseDate of 0.
 */
data class LastRegisterItemsResponse(
    var result: String = "",
    var appVersion: String = "",
    var errorDescription: String = "",
    var appId: String = "",
    var errorCode: String = "",
    var transactionId: String = "",
    var responseDate: Long = 0,
    var latestRegisteredItems: MutableList<LastRegisterItem> = ArrayList()
)
