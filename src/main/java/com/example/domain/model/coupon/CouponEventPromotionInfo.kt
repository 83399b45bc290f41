/*
 * Coupon type, discount type and discount amount, all defaulting to empty or zero.
 */
package com.example.domain.model.coupon

import java.io.Serializable

data class CouponEventPromotionInfo(
    var couponType: String = "",
    var discountType: String = "",
    var discountPrice: Int = 0
) : Serializable
