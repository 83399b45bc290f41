/*
 * Holds one item's listing data (codes, names, prices, discounts, flags, location and rate) as a
 * mutable value object; every property has a default, so an instance can be built empty and filled
 * afterwards.
 */
package com.example.domain.model.home

/**
 * Flags such as isImminent are Strings, not Booleans, and default to empty; equals, hashCode and
 * copy cover all twenty properties.
 */
data class NewFreshStockItem(
    var itemCd: String = "",
    var itemNm: String = "",
    var listingId: String = "",
    var status: String = "",
    var bisPrice: Int = 0,
    var discountPrice: Int = 0,
    var imgSrcUrl: String = "",
    var detailUrl: String = "",
    var isImminent: String = "",
    var hasGuarantee: String = "",
    var flagEvent: String = "",
    var eventPromotionItemDiscount: Int = 0,
    var eventPromotionBisDiscount: Int = 0,
    var steeringNm: String = "",
    var fuelTypeNm: String = "",
    var transmissionNm: String = "",
    var locationCd: String = "",
    var locationNm: String = "",
    var youtubeFlag: String = "",
    var rate: Double = 0.0
)
