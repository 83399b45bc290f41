/*
 * Holds completed self-booking details with a default for every field; only itemImageUrl is
 * nullable, and both prices are Long.
 */
package com.example.domain.model.booking

data class SelfBookingCompleteInfo (
    var listingId: String = "",
    var itemImageUrl: String? = "",
    var invoiceNo: String = "",
    var totalPrice: Long = 0,
    var finalPrice: Long = 0,
    var paymentExpirationDateTime: String = "",
    var dateTimeOffset: String = "",
    var isFullPayment: Boolean = false,
    var rate: Double = 0.0,
)
