/*
 * Holds a single Boolean flag that defaults to false.
 */
package com.example.domain.model.coupon

data class AnniversaryCouponSateResponse (
    val is10AnniversaryCouponContain : Boolean = false
)
