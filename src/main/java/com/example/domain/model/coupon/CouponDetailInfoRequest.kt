/*
 * Request fields for coupon details; every property has a default, so an instance can be created
 * empty and filled in afterwards.
 */
package com.example.domain.model.coupon

import java.io.Serializable

data class CouponDetailInfoRequest(
    var transactionId: String = "",
    var appVersion: String = "",
    var requestDate: String = "",
    var appId: String = "",
    var networkInfo: Array<String>? = emptyArray(),
    var deviceCountryCode: String = "",
    var deviceOSType: String = "",
    var deviceLangCode: String = "",
    var userCd: String = ""
) : Serializable
