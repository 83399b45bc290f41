/*
 * Holds one ranked car listing as a mutable, serializable record: URLs, rank and rank change,
 * price text, identifiers, promotion discounts and vehicle attributes.
 */
package com.example.domain.model.mostview

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; postUrl and imgSrcUrl
 * default to a single space, while the other strings default to empty.
 */
data class CarDetailWithHighViewsByCountry(
    var postUrl: String = " ",
    var imgSrcUrl: String = " ",
    var rankChange: Int = 0,
    var price: String = "",
    var rank: Int = 0,
    var itemCd: String = "",
    var totalCount: Int = 0,
    var itemNm: String = "",
    var eventPromotionId: String = "",
    var listingId: String = "",
    var eventPromotionItemDiscount: Int = 0,
    var eventPromotionBisDiscount: Int = 0,
    var transmissionNm: String = "",
    var locationCd: String = "",
    var locationNm: String = "",
    var steeringNm: String = "",
    var fuelTypeNm: String = "",
    var hasFreshStockPermission: Boolean = false,
    var youtubeFlag: String = "",
    ):Serializable
