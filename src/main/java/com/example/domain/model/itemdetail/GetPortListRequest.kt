/*
 * Port list request carrying app, device, date and route values.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class GetPortListRequest(
    var appId: String,

    var appVersion: String,

    var deviceCountryCode: String,

    var deviceLangCode: String,

    var deviceOSType: String,

    var requestDate: String,

    var vehicleType: String?,

    var departureCountry: String?,

    var destinationCountry: String
) : Serializable {
    /**
     * Fills all nine fields with empty strings, so the nullable ones start as "" rather than null.
     */
    constructor() : this("", "", "", "","", "", "", "", "")
}
