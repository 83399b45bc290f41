/*
 * Holds a mutable, Serializable reply made of identifying strings, EquipFilterInfo entries, and
 * result and error strings, all empty by default, with each instance getting its own list.
 */
package com.example.domain.model.equip.filter

import java.io.Serializable

data class FilterEquipInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterInfo: MutableList<EquipFilterInfo> = mutableListOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
) : Serializable
