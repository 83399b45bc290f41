/*
 * Holds mutable contact and location details for a booking; name and countryCode default to empty
 * strings, optional text fields to null, and hasPreviousConsignee to false.
 */
package com.example.domain.model.booking

data class BookingCNEEInfo(
    var name: String = "",
    var email: String? = null,
    var address: String? = null,
    var tel: String? = null,
    var phone: String? = null,
    var countryCode: String = "",
    var port: String? = null,
    var postalCode: String? = null,
    var additionalInformation: String? = null,
    var hasPreviousConsignee: Boolean = false,
)
