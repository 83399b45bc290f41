/*
 * Carries one coupon's four text fields plus a mutable selection flag, all defaulted and
 * Serializable.
 */
package com.example.domain.model.mycoupon

import java.io.Serializable

data class MyCouponInfo(
    var title: String = "",
    var state: String = "",
    var price: String = "",
    var countDay: String = "",
    var selected: Boolean = false
) : Serializable
