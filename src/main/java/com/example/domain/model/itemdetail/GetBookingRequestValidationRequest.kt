/*
 * Holds the app, device, country, item and user data sent to validate a booking request, as
 * mutable strings.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * Every property defaults to an empty string, so the request can be built with no arguments and
 * filled in field by field.
 */
data class GetBookingRequestValidationRequest(
    var appId: String = "",
    var appVersion: String = "",
    var bisCountryCd: String = "",
    var bisCountryNm: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var deviceOSType: String = "",
    var itemCd: String = "",
    var requestDate: String = "",
    var steeringNmKo: String = "",
    var transactionId: String = "",
    var userCd: String = "",
    var yearOfCar: String = "",
    var listingId: String = "",
): Serializable
