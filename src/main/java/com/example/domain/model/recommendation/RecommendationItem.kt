/*
 * Holds one recommended item's display fields as strings and can produce a separate instance
 * carrying the same six values.
 */
package com.example.domain.model.recommendation

import java.io.Serializable

//추천 아이템
data class RecommendationItem (
    var no : String = "",              //순서
    var title : String = "",           //아이템제목
    var imgSrcUrl : String = "",    //이미지 URL
    var postUrl : String = "",      //포스트 URL
    var price : String = "",
    var hasGuaranteeBadge : String = ""


): Serializable {

    /**
     * Sets all six properties on a fresh instance, so reassigning a var on the returned item
     * leaves this one unchanged.
     */
    fun valueCopy():RecommendationItem {
        var recommendationItem = RecommendationItem()
        recommendationItem.no = no
        recommendationItem.title = title
        recommendationItem.price = price
        recommendationItem.imgSrcUrl = imgSrcUrl
        recommendationItem.postUrl = postUrl
        recommendationItem.hasGuaranteeBadge = hasGuaranteeBadge

        return recommendationItem

    }
}
