/*
 * Holds the consignee's contact and destination details, nested inside a booking request.
 */
package com.example.domain.model.booking

/**
 * All fields default to empty strings, and none of them is nullable.
 */
data class BookingRequestCNEEBody(
    var name: String = "",
    var email: String = "",
    var address: String = "",
    var postalCode: String = "",
    var countryCode: String = "",
    var port: String = "",
    var phoneNumber: String = "",
    var subPhoneNumber: String = "",
    var additionalInformation: String = ""
)
