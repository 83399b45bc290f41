/*
 * Serializable request for self-booking permission, carrying app, device and transaction metadata
 * plus user, item, car year, arrival country and a maximum self-booking count.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class GetSelfBookingPermissionRequest(
    var appId: String,
    var appVersion: String,
    var deviceCountryCode: String,
    var deviceLangCode: String,
    var deviceOSType: String,
    var requestDate: String,
    var transactionId: String,
    var userCd: String,
    var yearOfCar: String,
    var maxSelfBookingCnt: Int,
    var itemCd: String,
    var arrivalCountryCode: String
): Serializable {
    /**
     * Every string starts empty and maxSelfBookingCnt starts at 0; all fields are var, so they can
     * be set afterwards.
     */
    constructor() : this("", "", "", "", "", "", "", "", "", 0, "", "")
}
