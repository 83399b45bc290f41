/*
 * Holds optional policy string lists for self-booking and buy-now; either may be null.
 */
package com.example.domain.model.booking

data class PaymentDueTimeDataPoliciesInfo(
    var selfBooking: List<String>? = null,
    //결제 만료 정책
    var buyNow: List<String>? = null
)
