/*
 * Pairs a result string with BookingCNEEInfo data, which defaults to an empty instance and can
 * never be null.
 */
package com.example.domain.model.booking

data class BookingCNEEInfoResponse(
    var result: String = "",
    var data: BookingCNEEInfo = BookingCNEEInfo(),
)
