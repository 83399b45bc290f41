package com.example.domain.model.coupon

import java.io.Serializable

/**
 * Every field has a default, so a missing value reads as an empty string or a zero count rather
 * than null.
 */
data class CouponCountResponse(
    /** 트랜잭션 ID  */
    var transactionId: String = "",

    /** 앱 버전  */
    var appVersion: String = "",

    /** 앱 ID  */
    var appId: String = "",

    /** 응답시간  */
    var responseDate: String = "",

    /** 결과값  */
    var result: String = "",

    /** 에러 코드  */
    var error: String = "",

    /** 에러 설명  */
    var errorDescription: String = "",
    /** 쿠폰수  */
    var couponCount: Int = 0
) : Serializable
