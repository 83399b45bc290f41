/*
 * CouponEvent bundling a visibility flag, an optional selected coupon, an integer price and an
 * optional string.
 */
package app.coupon

import com.example.domain.model.coupon.CouponDetailInfo

data class SetArgumentDataEvent(
    val isVisibleApplyBtn: Boolean,
    val selectedCouponInfo: CouponDetailInfo?,
    val itemPrice: Int,
    val moveFragment: String?
) : CouponEvent()
