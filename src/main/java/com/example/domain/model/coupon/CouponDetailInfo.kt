package com.example.domain.model.coupon

import java.io.Serializable

data class CouponDetailInfo (
    /** 쿠폰 ID */
    var couponId: Long = 0,
    /** 쿠폰명 */
    var couponName: String = "",
    /** 만료 문구 */
    var expirationText: String = "",
    /** 만료 일시 */
    var expirationDatetime: String = "",
    /** 남은 일수 */
    var remainingDays: Int = 0,
    /** 할인 유형 */
    var discountType: String = "",
    /** 할인율 */
    var discountPercent: Int = 0,
    /** 할인금액 */
    var discountPrice: Int? = 0,
    /** 쿠폰상태 */
    var couponStaus: String = "",
    /** 유효기간 임박 여부 */
    var isExpireImminent: Boolean = false,
    /** 비율 */
    var rate: Double = 0.0,
    /** 쿠폰 선택여부 (직렬화 제외) */
    @Transient
    var selected: Boolean = false
) : Serializable
