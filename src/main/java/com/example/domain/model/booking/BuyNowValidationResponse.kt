/*
 * Holds a self-booking flag that defaults to false, a status string and an optional detail
 * message.
 */
package com.example.domain.model.booking

data class BuyNowValidationResponse(
     var showSelfBooking:  Boolean = false,
     var selfBookingStatus: String = "",
     var impossibleDetailMessage: String? = null,
)
