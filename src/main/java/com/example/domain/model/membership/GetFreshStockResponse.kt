/*
 * Holds a Serializable fresh-stock reply in which every field may be null, including the list of
 * FreshStockItem entries.
 */
package com.example.domain.model.membership

import java.io.Serializable

data class GetFreshStockResponse (
    var appId: String?,
    var appVersion: String?,
    var transactionId: String?,
    var freshStocks: List<FreshStockItem>?,
    var responseDate: String?,
    var result: String?,
    var errorCode: String?,
    var errorDescription: String?,
): Serializable {
    /**
     * The no-argument constructor leaves all eight fields null, so readers must null-check them
     * before use.
     */
    constructor(): this(null,null,null, null,null,null,null,null)
}
