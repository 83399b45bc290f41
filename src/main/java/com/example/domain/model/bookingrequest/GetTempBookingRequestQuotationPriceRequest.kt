/*
 * Holds the nine string fields of a request for a temporary booking request's quotation price; all
 * are mutable and the class is Java-Serializable.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetTempBookingRequestQuotationPriceRequest(
    var appId : String ,
    var appVersion : String,
    var bisCd : String,
    var shippingCd : String,
    var deviceCountryCode : String ,
    var deviceLangCode : String,
    var deviceOSType : String ,
    var requestDate : String ,
    var transactionId : String ,
) : Serializable {
    /**
     * The no-argument constructor sets every field to an empty string, so an instance can be
     * created first and filled in later through the var properties.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
}
