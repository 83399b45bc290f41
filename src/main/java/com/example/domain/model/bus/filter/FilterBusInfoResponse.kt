/*
 * Carries a bus filter info reply: BusFilterInfo entries plus result and error strings, all
 * mutable and empty by default.
 */
package com.example.domain.model.bus.filter

import java.io.Serializable

data class FilterBusInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterInfo: List<BusFilterInfo> = emptyList(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
) : Serializable
