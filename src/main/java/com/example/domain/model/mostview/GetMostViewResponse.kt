/*
 * Carries a most-viewed response: status and error strings, a numeric response date, and a list of
 * car details by country.
 */
package com.example.domain.model.mostview

import java.io.Serializable

data class GetMostViewResponse(
    var result: String,
    var appVersion: String,
    var errorDescription: String,
    var appId: String,
    var errorCode: String,
    var transactionId: String,
    var responseDate: Long,
    var carDetailWithHighViewsByCountry: List<CarDetailWithHighViewsByCountry>,
    var countryNm: String
) : Serializable {
    /**
     * Defaults to empty strings, a zero date and an empty list.
     */
    constructor() : this("", "", "", "", "", "", 0L, emptyList(), "")
}
