/*
 * Holds the values for a mail request about an item's import regulation, including device, user,
 * price and listing data, as a Serializable record; instances come from the full constructor or
 * start empty and are filled through the mutable properties.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * Every property is a var, so an instance made by the empty constructor can be filled in later;
 * only itemPhotoPath may hold null.
 */
data class SendImportRegulationMailRequest (

    var appId: String,
    var appVersion: String ,
    var deviceOSType: String,
    var deviceLangCode: String ,
    var deviceCountryCode: String ,
    var transactionId: String,
    var requestDate: String,
    var itemDiscount: Int,
    var bisDiscount: Int,
    var totalCharge: Int,
    var itemPrice: Int,
    var shippingCharge: Int,
    var userCd: String,
    var userNm: String,
    var bisCountryNm: String,
    var bisPortNm: String ,
    var bisSizeNm: String ,
    var tradeConditionNm: String ,
    var userEmail: String ,
    var listingId: String ,
    var itemDetailUrl: String ,
    var itemPhotoPath: String? ,


): Serializable {

    /**
     * Arguments follow the primary order: seven empty strings, five zero amounts, then ten empty
     * strings, so itemPhotoPath starts as "" rather than null.
     */
    constructor() : this("", "", "", "", "", "", "", 0,0,0
    ,0,0,"","", "",
        "","","","","","","")


}
