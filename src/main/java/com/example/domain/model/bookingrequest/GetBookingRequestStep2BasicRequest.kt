/*
 * Carries the request fields for a step-2 basic booking request; every field is a mutable String
 * defaulting to empty, so a no-argument instance can be filled in later.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

/**
 * Serializable works because every property is a String.
 */
data class GetBookingRequestStep2BasicRequest(
    var appId: String = "",
    var appVersion: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var deviceOSType: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
    var userCd: String = ""
) : Serializable
