/*
 * Holds one booking request as mutable fields, with the consignee details nested as their own
 * object.
 */
package com.example.domain.model.booking

/**
 * Every property has a default, so BookingRequestBody() builds a blank request; only couponId can
 * be null.
 */
data class BookingRequestBody(
    var listingId: String = "",
    var countryCode: String = "",
    var port: String = "",
    var size: String = "",
    var incoterms: String = "",
    var additionalRequest: String = "",
    var currency: String = "",
    var languageCode: String = "",
    var couponId: String? = null,
    var consigneeRequest: BookingRequestCNEEBody = BookingRequestCNEEBody(),
    var paymentAmount: Int = 0,
)
