/*
 * Carries the string fields of a bus filter info request; each field is mutable and defaults to
 * empty, except filterType, which defaults to "03".
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class FilterBusInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterType: String = "03",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
): Serializable
