/*
 * Holds one truck listing as a mutable, Serializable value with a blank default, a partial copy
 * and value equality. valueCopy starts from the no-arg default and overwrites a subset of fields.
 * equals and hashCode read the same field subset, so equal trucks hash alike. Nested
 * SellerTruckInfo values take part in that equality through sellerInfoList.
 */
package com.example.domain.model.truck

import com.example.domain.model.car.thumbnailVoListInfo
import java.io.Serializable

/**
 * Hand-written equals and hashCode replace the data-class versions, which would compare the array
 * fields by reference.
 */
data class Truck(
    var no: String,
    var title: String,
    var date: String,
    var imgSrcUrl: String,
    var postUrl: String,
    var status: String,
    var imgCount: String,
    var hasMovie: String,
    var detailInfo: Array<String>,
    var sellerInfoList: MutableList<SellerTruckInfo>,
    var price: Double?,
    var isSaved: String,
    var hasHurryUpText: String,
    var hasGuaranteeBadge: String,
    var hotmarkType: Array<String>?,
    var hotMarkNames: Array<String>?,
    var itemCode: String,
    var savedCount: Int,
    var eventPromotionId: String?,
    var eventPromotionItemDiscount: Int,
    var eventPromotionBisDiscount: Int,
    var thumbnailVoList: List<thumbnailVoListInfo>,
    var rate: Double,
    var isFasterShipping: String,
    var isInspectionReportUpload: String
) :
    Serializable {
    /**
     * Builds a blank instance: strings are empty, arrays and lists are empty, counts and rate are
     * zero, and price and eventPromotionId start as null.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "",
        arrayOf<String>(), mutableListOf<SellerTruckInfo>(), null, "", "", "",
        arrayOf<String>(), arrayOf<String>(), "", 0, null, 0, 0,
        emptyList<thumbnailVoListInfo>(), 0.0, "", ""
    )

    /**
     * Copies field references, so the new Truck shares detailInfo, sellerInfoList and hotmarkType
     * with this one. hotMarkNames, itemCode, thumbnailVoList, isFasterShipping and
     * isInspectionReportUpload keep the blank defaults from Truck().
     */
    fun valueCopy(): Truck {
        val copied = Truck()
        copied.no = no
        copied.title = title
        copied.date = date
        copied.imgSrcUrl = imgSrcUrl
        copied.postUrl = postUrl
        copied.status = status
        copied.imgCount = imgCount
        copied.hasMovie = hasMovie
        copied.detailInfo = detailInfo
        copied.sellerInfoList = sellerInfoList
        copied.price = price
        copied.isSaved = isSaved
        copied.hasHurryUpText = hasHurryUpText
        copied.hasGuaranteeBadge = hasGuaranteeBadge
        copied.hotmarkType = hotmarkType
        copied.savedCount = savedCount
        copied.eventPromotionId = eventPromotionId
        copied.eventPromotionItemDiscount = eventPromotionItemDiscount
        copied.eventPromotionBisDiscount = eventPromotionBisDiscount
        copied.rate = rate
        return copied
    }

    // Only the fields up to the promotion discounts take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly; a null other also fails here because other?.javaClass is
        // then null.
        if (javaClass != other?.javaClass) return false

        other as Truck

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // Compares the arrays element by element, so two distinct arrays holding the same strings
        // count as equal.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        // List equality checks each SellerTruckInfo in order, field by field, through its
        // generated equals.
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        // contentEquals on these nullable arrays treats two nulls as equal, and null against any
        // array as unequal.
        if (!hotmarkType.contentEquals(other.hotmarkType)) return false
        if (savedCount != other.savedCount) return false
        if (eventPromotionId != other.eventPromotionId) return false
        if (eventPromotionItemDiscount != other.eventPromotionItemDiscount) return false
        if (eventPromotionBisDiscount != other.eventPromotionBisDiscount) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields that equals compares, in the same order, multiplying by 31 before each
        // addition. For example, if no hashes to 1 and title to 2, result is 31 * 1 + 2 = 33 after
        // the second step.
        var result = no.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + imgSrcUrl.hashCode()
        result = 31 * result + postUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + imgCount.hashCode()
        result = 31 * result + hasMovie.hashCode()
        result = 31 * result + detailInfo.contentHashCode()
        result = 31 * result + sellerInfoList.hashCode()
        // A null field adds 0, which keeps hashing consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + hasHurryUpText.hashCode()
        result = 31 * result + hasGuaranteeBadge.hashCode()
        result = 31 * result + (hotmarkType?.contentHashCode() ?: 0)
        result = 31 * result + savedCount
        result = 31 * result + (eventPromotionId?.hashCode() ?: 0)
        result = 31 * result + eventPromotionItemDiscount
        result = 31 * result + eventPromotionBisDiscount
        return result
    }

    /**
     * Is Serializable so that it can sit inside the list of a serialized Truck.
     */
    data class SellerTruckInfo(
        var title: String,
        var badgeImageUrl: String,
        var flagPrime: String,
        var primeBadgeImgUrl: String
    ) :
        Serializable {
        constructor() : this("", "", "", "")
    }
}
