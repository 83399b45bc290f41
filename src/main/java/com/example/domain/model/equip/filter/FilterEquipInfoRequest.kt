/*
 * Holds mutable request fields that default to empty strings, except filterType, which defaults to
 * "04"; the class is Serializable.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class FilterEquipInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterType: String = "04",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = ""
) : Serializable
