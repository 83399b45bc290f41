/*
 * Holds the fields of a country shipping info reply. Every field has a default, so an instance can
 * be built with no arguments.
 */
package com.example.domain.model.itemdetail

data class GetCountryShippingInfoResponse(
    var httpCode: Int = 0,
    var ttl: Int = 0,
    var errorCode: String = "",
    var errorDescription: String = "",
    var responseDate: String = "",
    var result: String = "",
    var response: CountryShippingResponseInfo = com.example.domain.model.itemdetail.CountryShippingResponseInfo(),
)
