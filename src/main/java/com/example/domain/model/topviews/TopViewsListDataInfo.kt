/*
 * Holds one ranked car listing in mutable fields, each defaulting to zero, empty text or false, so
 * an instance can be built with no arguments.
 */
package com.example.domain.model.topviews

class TopViewsListDataInfo(
    var ranking : Int = 0,
    var rankChange : Int = 0,
    var itemCd : String = "",
    var hasFreshStockPermission : Boolean = false,
    var listingId : String = "",
    var eventPromotionId : String = "",
    var eventPromotionItemDiscount : Int = 0,
    var eventPromotionBisDiscount : Int = 0,
    var steeringNm : String = "",
    var fuelTypeNm : String = "",
    var transmissionNm : String = "",
    var locationNm : String = "",
    var locationCd : String = "",
    var youtubeFlag : String = "",
    var postUrl : String = "",
    var imgSrcUrl : String = "",
    var price : Int? = null,
    var itemNm : String = "",
    var rate : Double = 0.0
)
