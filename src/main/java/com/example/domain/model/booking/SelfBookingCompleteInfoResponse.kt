/*
 * Pairs a result string with SelfBookingCompleteInfo; both have defaults, so construction with no
 * arguments works.
 */
package com.example.domain.model.booking

data class SelfBookingCompleteInfoResponse(
    var result: String = "",
    var data: SelfBookingCompleteInfo = SelfBookingCompleteInfo(),
)
