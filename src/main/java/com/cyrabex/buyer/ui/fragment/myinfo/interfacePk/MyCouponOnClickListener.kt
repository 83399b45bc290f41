/*
 * Lambda-friendly callback receiving a coupon detail item together with its position.
 */
package com.cyrabex.buyer.ui.fragment.myinfo.interfacePk

import com.example.domain.model.coupon.CouponDetailInfo

internal fun interface MyCouponOnClickListener {
    fun onClick(item: CouponDetailInfo, position: Int)
}
