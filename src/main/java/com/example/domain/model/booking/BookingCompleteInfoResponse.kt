/*
 * Pairs a result string with BookingCompleteInfo data, which stays null unless supplied.
 */
package com.example.domain.model.booking

data class BookingCompleteInfoResponse(
    var result: String = "",
    var data: BookingCompleteInfo? = null,
)
