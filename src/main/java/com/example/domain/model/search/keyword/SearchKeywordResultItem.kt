/*
 * Holds one keyword search result as a mutable, Java-serializable value object, with a nested
 * seller record kept in a list on each item.
 */
package com.example.domain.model.search.keyword

import java.io.Serializable

/**
 * Every property has a default, so an item can be built with no arguments and filled in later
 * through setters. The generated equals and hashCode compare detailInfo by array reference, not by
 * contents, so two items holding equal but separate arrays are not equal.
 */
data class SearchKeywordResultItem(
    var no: String = "",
    var title: String = "",
    var date: String = "",
    var imgSrcUrl: String? = "",
    var postUrl: String = "",
    var status: String = "",
    var detailInfo: Array<String> = emptyArray(),
    var sellerInfoList: List<SellerInfo> = emptyList(),
    var price: Double? = null,
    var hasHurryUpText: String? = "",
    var hasGuaranteeBadge: String? = "",
    var hotMarkType: List<String>? = emptyList(),
    var hotMarkTypeCdArr: List<String>? = emptyList(),
    var itemCode: String? = null,
    var totalFittingCount: String = "0",
    var fittingList: List<FitModel>? = emptyList(),
    var type: String = "",
    var isSaved: String? = "",
    var savedCount: Int = 0,
    var eventPromotionId: String? = null,
    var eventPromotionItemDiscount: Double = 0.0,
    var eventPromotionBisDiscount: Double = 0.0,
    var promBisPrice: Double? = null,
    var promUseYn: String = "",

    var isFreshStock: String = "",
    var hasInsuranceHistory: String = "",
    var rate: Double = 0.0,
    var isFasterShipping: String = "",
    var isInspectionReportUpload: String = ""
) : Serializable {

    /**
     * Implements Serializable itself because serializing an item also writes each SellerInfo held
     * in sellerInfoList.
     */
    data class SellerInfo(
        var title: String? = "",
        var badgeImageUrl: String? = "",
        var flagPrime: String? = "",
        var primeBadgeImgUrl: String? = ""
    ) : Serializable

}
