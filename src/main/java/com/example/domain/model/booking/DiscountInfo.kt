package com.example.domain.model.booking

import java.io.Serializable

/**
 * Discount Info
 */
data class DiscountInfo (
    var itemDiscountByEvent:        Long = 0,   // 예약 시 이벤트 할인 금액
    var bisDiscountByEvent:         Long = 0,   // BIS 할인 금액 by 이벤트
    var bisDiscountByMembership:    Long = 0,   // BIS 할인 금액 by 멤버십 타입
    var totalBuyItSafelyDiscount:   Long = 0,   // BIS 총 할인 금액

    var totalEventDiscount:         Long = 0,   // Total 이벤트 할인 금액

    var totalItemDiscount:          Long = 0,   // Total 할인 금액
) : Serializable
