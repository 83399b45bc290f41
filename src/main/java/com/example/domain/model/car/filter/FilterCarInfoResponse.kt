/*
 * Holds a filter-info reply: app and transaction identifiers, a list of CarFilterInfo entries, and
 * result and error strings, all defaulting to empty.
 */
package com.example.domain.model.car.filter

import java.io.Serializable

data class FilterCarInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterInfo: List<CarFilterInfo> = listOf(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",

    ): Serializable
