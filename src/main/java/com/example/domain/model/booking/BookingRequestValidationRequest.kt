/*
 * Mutable listing, language, country and optional coupon fields; strings default to empty, coupon
 * to null.
 */
package com.example.domain.model.booking

data class BookingRequestValidationRequest(
    var listingId: String = "",
    var languageCode: String = "",
    var countryCode: String = "",
    var couponId: String? = null,
)
