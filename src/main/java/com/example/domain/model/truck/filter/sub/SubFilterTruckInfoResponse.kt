/*
 * Holds a truck filter lookup response: app and transaction fields, result and error details, and
 * the nested sub-filter list.
 */
package com.example.domain.model.truck.filter.sub

import java.io.Serializable

/**
 * Every field has a default (an empty string or list), so an instance can be built with no
 * arguments.
 */
data class SubFilterTruckInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var filterInfo: List<SubTruckFilter> = emptyList(),
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
) : Serializable
