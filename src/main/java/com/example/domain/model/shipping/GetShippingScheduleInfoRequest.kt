/*
 * Serializable, mutable set of app, device, transaction and date fields for a shipping schedule
 * request.
 */
package com.example.domain.model.shipping

import java.io.Serializable

/**
 * Every field defaults to an empty string except deviceCountryCode, which is nullable and defaults
 * to null.
 */
data class GetShippingScheduleInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var deviceCountryCode: String? = null,
    var deviceLangCode: String = "",
    var requestDate: String = ""
): Serializable
