/*
 * Bundles app, device and transaction metadata with route, listing, user, make and model codes
 * into one serializable value object.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * Each field defaults to empty; only vehicleType may also be null.
 */
data class GetTypeSizeListRequest(
    var appId: String = "",
    var appVersion: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",
    var deviceOSType: String = "",
    var requestDate: String = "",
    var transactionId: String = "",
    var vehicleType: String? = "",

    var destinationCountryCd: String = "",
    var destinationPortCd: String = "",
    var listingId: String = "",
    var userCd: String = "",
    var departureCountryCd: String = "",
    var departurePortCd: String = "",
    var makeCd: String = "",
    var modelCd: String = ""
): Serializable
