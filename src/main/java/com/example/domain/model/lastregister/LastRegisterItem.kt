/*
 * Holds one listing's fields as a mutable data class, so instances get value equality, copy and
 * toString, and every property can be changed after construction.
 */
package com.example.domain.model.lastregister

/**
 * Every parameter has a default, so it can be built with no arguments; only price and
 * eventPromotionId are nullable, and other fields default to an empty string or zero.
 */
data class LastRegisterItem(
    var imgSrcUrl: String = "",
    var price: Int? = null,
    var itemCd: String = "",
    var listingDTM: String = "",
    var listingId: String = "",
    var itemNm: String = "",
    var vehicleTypeNm: String = "",
    var fuelTypeNm: String = "",
    var transmissionNm: String = "",
    var engineVolume: String = "",
    var steeringNm: String = "",
    var eventPromotionId: String? = null,
    var postUrl: String = "",
    var promotionDiscountedPrice: Int = 0,
    var driveTypeNm: String = "",
    var condition: String = "",
    var doorNm: String = "",
    var seats: String = "",
    var rate:Double=0.0,
)
