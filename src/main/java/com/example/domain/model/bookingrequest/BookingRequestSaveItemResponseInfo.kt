/*
 * Holds the result of saving a booking request. Strings default to empty and the count defaults to
 * zero; only mailResult can be null.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class BookingRequestSaveItemResponseInfo(
    var bookingResult: String = "",
    var mailResult: String? = null,
    var remainBookingRequestCnt: Int = 0,
    var bookingAvailableCode: String = "",
    var triedEmail: String = ""
) : Serializable
