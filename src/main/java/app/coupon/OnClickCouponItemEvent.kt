/*
 * CouponEvent wrapping a single CouponDetailInfo, so equality follows that item.
 */
package app.coupon

import com.example.domain.model.coupon.CouponDetailInfo

data class OnClickCouponItemEvent(
    val item : CouponDetailInfo
) : CouponEvent()
