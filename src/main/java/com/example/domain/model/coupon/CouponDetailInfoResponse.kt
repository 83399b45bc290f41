/*
 * Response to a coupon detail request; the result and error fields report the outcome, and
 * couponList carries the coupons.
 */
package com.example.domain.model.coupon

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetailInfoResponse(
    var transactionId: String = "",
    var appVersion: String = "",
    var appId: String = "",
    var responseDate: String = "",
    var deviceLangCode: String = "",
    var result: String = "",
    var error: String = "",
    var errorDescription: String = "",
    var couponList: List<CouponDetailInfo>? = emptyList()
) : Serializable, Parcelable
