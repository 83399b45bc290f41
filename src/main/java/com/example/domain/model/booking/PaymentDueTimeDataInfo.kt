package com.example.domain.model.booking

/**
 * Every field has a default, so an instance can be built with no arguments; an empty time string
 * and zero minutes stand for no data.
 */
data class PaymentDueTimeDataInfo(
    //현재 처리 시간
    var currentOffsetDatetime: String = "",
    //결제 만료 분
    var selfBooking: Int = 0,
    //즉시 구매 만료시간
    var buyNow: Int = 0,
    var policies: PaymentDueTimeDataPoliciesInfo? = null
)
