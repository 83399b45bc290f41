/*
 * Carries a serializable self-booking validation request: app and device details, arrival country,
 * item, user, year of car, steering name and a maximum self-booking count.
 */
package com.example.domain.model.selfbooking

import java.io.Serializable

data class GetSelfBookingValidationRequest(
    var appId:String,
    var appVersion:String,
    var arrivalCountryCode:String,
    var deviceCountryCode:String,
    var deviceLangCode:String,
    var deviceOSType:String,
    var itemCd:String,
    var maxSelfBookingCnt:Int,
    var requestDate:String,
    var transactionId:String,
    var userCd:String,
    var yearOfCar:String,
    var steeringNmKo:String

) :Serializable {
    /**
     * Builds an instance with no arguments: all strings empty and maxSelfBookingCnt zero.
     */
    constructor() : this("","","","","","","",0,"","","","","")
}
