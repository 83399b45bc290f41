/*
 * Carries a booking call's result and data as two plain strings, both defaulting to empty.
 */
package com.example.domain.model.booking

data class BookingRequestResponse(
    var result: String = "",
    var data: String = "",
)
