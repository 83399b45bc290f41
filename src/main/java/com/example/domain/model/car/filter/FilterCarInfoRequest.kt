/*
 * Request payload that carries app, device, transaction and date details for fetching car info for
 * filters, and it is Java-serializable.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

/**
 * Every string field defaults to empty except filterType, which starts as "01", and luxury
 * defaults to false.
 */
data class FilterCarInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var luxury: Boolean = false,
    var filterType: String = "01",
    var deviceOSType: String = "",
    var deviceCountryCode : String = "",
    var deviceLangCode : String = "",
    var requestDate : String = ""
) : Serializable
