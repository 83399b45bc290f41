/*
 * Holds a coupon event promotion response with a result, an error code and description, and the
 * returned coupons; every field defaults to empty.
 */
package com.example.domain.model.coupon

data class CouponEventPromotionResponse(
    var transactionId: String = "",
    var appVersion: String = "",
    var appId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var couponList: List<com.example.domain.model.coupon.CouponEventPromotionInfo> = listOf(),
)
