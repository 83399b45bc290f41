/*
 * Serializable request holding app, device and transaction fields, all as strings; filterType
 * starts as "06" unless the caller sets it.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

data class SubFilterEquipInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterType: String = "06",
    var deviceOSType: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var requestDate: String = "",
) : Serializable
