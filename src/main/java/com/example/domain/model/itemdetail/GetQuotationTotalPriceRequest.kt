/*
 * Carries the inputs for a quotation total price request: request metadata about the app, device,
 * transaction and user, plus listing, trade, port, shipping, price, discount and charge values.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * Every property defaults to an empty string or zero, so an instance can be built empty and filled
 * later; because they are var, equals and hashCode change whenever any field is mutated.
 */
data class GetQuotationTotalPriceRequest(
    var appId:String = "",
    var appVersion:String = "",
    var deviceCountryCode:String = "",
    var deviceLangCode:String = "",
    var deviceOSType:String = "",
    var requestDate:String = "",
    var transactionId:String = "",
    var userCd:String = "",
    var listingId:String = "",
    var tradeConditionCd:String = "",
    var loadTypeCd:String = "",
    var tradeCountryCd:String = "",
    var tradePortCd:String = "",
    var shipDeparturePortCd:String = "",
    var itemPrice:Int = 0,
    var shipPrice:Double = 0.0,
    var shipSizeCd:String = "",
    var eventPromotionItemDiscount:Int = 0,
    var eventPromotionBisDiscount:Int = 0,
    var memberShipDiscount:Int = 0,
    var actualExpenses:Int = 0,
    var bisCharge:Int = 0,
    var cbm:Double = 0.0,
    var toCountryCd:String = ""
) : Serializable
