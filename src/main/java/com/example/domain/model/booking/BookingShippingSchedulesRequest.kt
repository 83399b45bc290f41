/*
 * Mutable schedule-request holder; every field has a default, so callers may omit any.
 */
package com.example.domain.model.booking

data class BookingShippingSchedulesRequest(
    var listingId: String = "",
    var toCountry: String = "",
    var toPort: String = "",
    var languageCode: String = ""


)
