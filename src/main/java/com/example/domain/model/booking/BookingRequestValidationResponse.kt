/*
 * Wraps a single mutable result string, which is empty until assigned.
 */
package com.example.domain.model.booking

data class BookingRequestValidationResponse(
    var result: String = "",
)
