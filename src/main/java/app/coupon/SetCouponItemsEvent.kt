/*
 * CouponEvent carrying two CouponDetailInfo lists, usedItems and availableItems, compared by
 * value.
 */
package app.coupon

import com.example.domain.model.coupon.CouponDetailInfo

data class SetCouponItemsEvent(
    val usedItems: List<CouponDetailInfo>,
    val availableItems: List<CouponDetailInfo>
) : CouponEvent()
