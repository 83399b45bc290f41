/*
 * Serializable request holding app, device, bisCd, request-date and transaction-id fields as
 * mutable strings.
 */
package com.example.domain.model.bookingrequest

import java.io.Serializable

data class GetTempBookingRequestSaveItemRequest(
    var appId: String,
    var appVersion: String,
    var bisCd: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var deviceOSType: String,
    var requestDate: String,
    var transactionId: String
) : Serializable {
    /**
     * The no-arg form sets every field to an empty string.
     */
    constructor() : this("", "", "", "", "", "", "", "")
}
