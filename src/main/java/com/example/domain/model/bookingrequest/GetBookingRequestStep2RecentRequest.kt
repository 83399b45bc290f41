/*
 * Groups eight mutable String fields into one Serializable value. Each field defaults to an empty
 * string, so a no-argument call builds a complete instance.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetBookingRequestStep2RecentRequest(
    var appId: String = "",
    var appVersion: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var deviceOSType: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
    var userCd: String = ""
): Serializable
