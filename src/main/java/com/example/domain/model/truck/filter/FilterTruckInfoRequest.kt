/*
 * Carries app, device and transaction details for a truck filter request. Every field is an empty
 * string until set, except filterType, which is preset to "02"; the class is Serializable.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

/**
 * 트럭 상세 필터링
 **/
data class FilterTruckInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterType: String = "02",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
) : Serializable {
    /**
     * Replaces the data-class toString and prints the fields in declaration order, so any new
     * constructor field must also be appended here to appear in the output.
     */
    override fun toString(): String = buildString {
        append("FilterTruckInfoRequest(appId=").append(appId)
        append(", appVersion=").append(appVersion)
        append(", transactionId=").append(transactionId)
        append(", filterType=").append(filterType)
        append(", deviceOSType=").append(deviceOSType)
        append(", deviceCountryCode=").append(deviceCountryCode)
        append(", deviceLangCode=").append(deviceLangCode)
        append(", requestDate=").append(requestDate)
        append(")")
    }
}
