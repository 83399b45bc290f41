/*
 * Holds the fields of a coupon event promotion request; all are mutable with empty defaults, so a
 * no-argument instance can be filled in later.
 */
package com.example.domain.model.coupon

data class CouponEventPromotionRequest(
    var transactionId: String = "",
    var appVersion: String = "",
    var requestDate: String = "",
    var appId: String = "",
    var networkInfo: Array<String>? = arrayOf(),
    var deviceCountryCode: String = "",
    var deviceOSType: String = "",
    var deviceLangCode: String = "",
)
