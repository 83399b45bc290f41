/*
 * Carries a Serializable response with filter info lists plus result and error strings, every
 * field defaulting to an empty value.
 */
package com.example.domain.model.truck.filter

import java.io.Serializable

data class FilterTruckInfoResponse(
    var  appId: String = "",
    var  appVersion: String = "",
    var  transactionId: String = "",
    var  filterInfo: List<TruckFilterInfo> = emptyList(),
    var  responseDate: String = "",
    var  result: String = "",
    var  errorCode: String = "",
    var  errorDescription: String = "",
): Serializable
