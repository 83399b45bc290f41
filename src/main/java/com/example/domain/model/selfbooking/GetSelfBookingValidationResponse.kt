/*
 * Wraps nested self-booking validation details with result, error and transaction fields;
 * implements Serializable.
 */
package com.example.domain.model.selfbooking

import java.io.Serializable

data class GetSelfBookingValidationResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: SelfBookingValidationInfo = SelfBookingValidationInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0,
): Serializable
