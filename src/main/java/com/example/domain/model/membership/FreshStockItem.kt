/*
 * Holds one stock item's listing data (price, promotion discounts and dates, location, drivetrain
 * labels and flags) as a mutable, serializable record. A no-argument constructor fills every field
 * with empty, zero, false or null defaults, and valueCopy starts from that constructor and then
 * assigns each field across.
 */
package com.example.domain.model.membership

import java.io.Serializable

data class FreshStockItem(
    var no: String,
    var imgSrcUrl: String,
    var itemCd: String,
    var itemNm: String,
    var status: String,
    var bisPrice: Int?,
    var detailUrl: String?,
    var isImminent: String,
    var hasGuarantee: String?,
    var eventPromotionId: String,
    var eventPromotionItemDiscount: Double,
    var eventPromotionBisDiscount: Double,
    var eventPromotionStartDate: String,
    var eventPromotionEndDate: String,
    var listingId: String,
    var transmissionNm: String,
    var locationCd: String,
    var locationNm: String?,
    var steeringNm: String?,
    var fuelTypeNm: String,
    var hasFreshStockPermission: Boolean,
    var youtubeFlag: String,
    var rate: Double
) : Serializable {
    /**
     * The result is a separate object, so later setter calls on either copy leave the other
     * unchanged; String values are shared, but they are immutable.
     */
    fun valueCopy(): FreshStockItem {
        val item = FreshStockItem()
        item.no = no
        item.imgSrcUrl = imgSrcUrl
        item.itemCd = itemCd
        item.itemNm = itemNm
        item.status = status
        item.bisPrice = bisPrice
        item.detailUrl = detailUrl
        item.isImminent = isImminent
        item.hasGuarantee = hasGuarantee
        item.eventPromotionId = eventPromotionId
        item.eventPromotionItemDiscount = eventPromotionItemDiscount
        item.eventPromotionBisDiscount = eventPromotionBisDiscount
        item.eventPromotionStartDate = eventPromotionStartDate
        item.eventPromotionEndDate = eventPromotionEndDate
        item.listingId = listingId
        item.transmissionNm = transmissionNm
        item.locationCd = locationCd
        item.locationNm = locationNm
        item.steeringNm = steeringNm
        item.fuelTypeNm = fuelTypeNm
        item.hasFreshStockPermission = hasFreshStockPermission
        item.youtubeFlag = youtubeFlag
        item.rate = rate
        return item
    }

    /**
     * Arguments are positional, so they must follow the primary order; bisPrice defaults to 0,
     * while locationNm and steeringNm default to null.
     */
    constructor() : this(
        "", "", "", "", "", 0, "", "", "",
        "", 0.0, 0.0, "", "", "",
        "", "", null, null, "", false, "", 0.0
    )
}
