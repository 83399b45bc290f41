/*
 * Holds booking-availability details; every field is mutable and defaults to an empty string or
 * zero.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class BookingRequestValidationInfo(
    var bookingAvailableCode: String = "",
    var remainBookingRequestCnt: Int = 0,
    var hasImportNotice: String = "",
    var importNotice: String = ""
): Serializable
