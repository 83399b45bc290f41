/*
 * Listing data for one related part: its name, path, image and prices.
 */
package com.example.domain.model.itemdetail

data class RelatedPartsInfo(
    var name: String = "",
    var detailPath: String = "",
    // 이미지 url 주소
    var imageUrl: String = "",
    var price: Double? = null,
    var discountByPromotion: Double = 0.0,
    var totalPrice: Double? = null,
    var rate: Double = 0.0
)
