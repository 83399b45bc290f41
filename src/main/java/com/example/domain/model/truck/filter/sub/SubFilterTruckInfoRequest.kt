/*
 * Serializable set of app, device and transaction fields for a truck sub-filter request; every
 * field is non-null and defaults to an empty string, except filterType, which starts as "05".
 */
package com.example.domain.model.truck.filter.sub

import java.io.Serializable

data class SubFilterTruckInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterType : String = "05",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
) : Serializable
