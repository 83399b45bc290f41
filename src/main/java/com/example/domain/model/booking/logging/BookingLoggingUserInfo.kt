/*
 * Holds optional user details for a booking log request; every field is nullable and starts null.
 */
package com.example.domain.model.booking.logging

import com.example.domain.model.booking.BookingRequestCNEEBody

data class BookingLoggingUserInfo(
    var countryCode: String? = null,
    var portCode: String? = null,
    var sizeCode: String? = null,
    var incotermsCode: String? = null,
    var depositAmount: Int? = null,
    var bookingCd: String? = null,
    var consignee: BookingRequestCNEEBody? = null,
)
