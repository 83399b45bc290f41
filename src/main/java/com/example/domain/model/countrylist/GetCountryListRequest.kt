/*
 * Mutable request parameters: six string fields, each defaulting to empty, in a Serializable
 * class.
 */
package com.example.domain.model.countrylist

import java.io.Serializable

data class GetCountryListRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var langCode: String = "",
    var requestDate: String = ""
) : Serializable
