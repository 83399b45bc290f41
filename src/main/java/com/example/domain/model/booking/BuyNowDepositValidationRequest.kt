/*
 * Carries an integer payment amount, defaulting to zero, alongside listing, language, country and
 * optional coupon fields.
 */
package com.example.domain.model.booking

data class BuyNowDepositValidationRequest(
    var paymentAmount: Int = 0,
    var listingId: String = "",
    var languageCode: String = "",
    var countryCode: String = "",
    var couponId: String? = null,
)
