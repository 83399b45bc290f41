/*
 * Carries one car listing's display, price and promotion fields as a Serializable data class whose
 * properties are all mutable and have defaults, so it can be built with no arguments.
 */
package com.example.domain.model.mightlike

import java.io.Serializable

/**
 * postUrl and imgSrcUrl default to a single space, unlike the other strings, which default to
 * empty.
 */
data class CarModelWithHighViewsByUser(
    var postUrl : String=" ",
    var imgSrcUrl : String=" ",
    var price : String="",
    var itemNm : String="",
    var eventPromotionId : String="",
    var listingId : String="",
    var eventPromotionItemDiscount : Int= 0,
    var eventPromotionBisDiscount : Int = 0,
    var transmissionNm : String="",
    var locationCd: String="",
    var locationNm : String="",
    var steeringNm : String="",
    var fuelTypeNm : String="",
    var hasFreshStockPermission : Boolean= false,
    var youtubeFlag : String="",
    ):Serializable
