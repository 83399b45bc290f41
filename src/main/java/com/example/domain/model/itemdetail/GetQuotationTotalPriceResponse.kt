/*
 * Mutable, Serializable reply for a quotation total price, carrying status fields and a
 * DetailItemQuotationTotalPriceInfo payload.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class GetQuotationTotalPriceResponse(
    var httpCode: Int,
    var ttl: Int,
    var error: String,
    var errorDescription: String,
    var result: String,
    var response: DetailItemQuotationTotalPriceInfo
) : Serializable {
    /**
     * The no-arg form fills zeros, empty strings and a default-constructed payload.
     */
    constructor() : this(0, 0, "", "", "", DetailItemQuotationTotalPriceInfo())
}
