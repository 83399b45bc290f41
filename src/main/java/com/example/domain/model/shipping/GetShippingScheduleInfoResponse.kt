/*
 * Serializable shipping schedule reply carrying app and transaction identifiers, a schedule list,
 * a response date, a result and an error code.
 */
package com.example.domain.model.shipping

import java.io.Serializable

/**
 * shippingInfo is nullable and defaults to null, so readers must handle a missing list.
 */
data class GetShippingScheduleInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var shippingInfo: List<ShippingScheduleInfo>? = null,
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = ""
): Serializable
