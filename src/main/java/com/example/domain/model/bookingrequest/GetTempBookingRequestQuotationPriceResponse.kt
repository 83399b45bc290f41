/*
 * Carries a quotation price reply: HTTP code, ttl, error fields, result and nested price info.
 * nextCode is marked transient, so Java serialization skips it.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetTempBookingRequestQuotationPriceResponse(
    var httpCode : Int ,
    var ttl : Int ,
    var errorCode : String,
    var errorDescription : String ,
    var result : String ,
    var response : TempBookingRequestQuotationPriceInfo,
    @Transient
    var nextCode : String

) : Serializable {
    /**
     * The defaults are zero for the numbers, empty strings, and a new
     * TempBookingRequestQuotationPriceInfo built by its no-argument constructor.
     */
    constructor() : this(
        0,
        0,
        "",
        "",
        "",
        TempBookingRequestQuotationPriceInfo(),
        ""
    )
}
