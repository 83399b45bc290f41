/*
 * CouponEffect carrying one selected CouponDetailInfo and compared by value.
 */
package app.coupon

import com.example.domain.model.coupon.CouponDetailInfo

data class OnClickApplyEffect(
    val selectedItem: CouponDetailInfo
) : CouponEffect()
