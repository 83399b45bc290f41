/*
 * Holds one equipment listing as a mutable, Serializable record of texts, price, rate, seller
 * entries and thumbnails, with seller entries nested as their own Serializable type. The
 * no-argument constructors fill every field with empty or zero values, so an instance can be
 * created first and filled field by field, as valueCopy does. Equality and hashing are written by
 * hand so that the detailInfo array is compared by content, and both cover the same fields so they
 * stay consistent.
 */
package com.example.domain.model.equip

import com.example.domain.model.car.thumbnailVoListInfo
import java.io.Serializable

data class Equip(
    var no : String,
    var title : String,
    var date : String,
    var imgSrcUrl : String,
    var postUrl : String,
    var status : String,
    var imgCount : String,
    var hasMovie : String,
    var detailInfo: Array<String>,
    var sellerInfoList : MutableList<SellerEquipInfo>,
    var price: Double?,
    var isSaved : String,
    var hasHurryUpText : String?,
    var hasGuaranteeBadge : String?,
    var itemCode: String,
    var savedCount : Int,
    var thumbnailVoList:List<thumbnailVoListInfo>,
    var rate : Double
) : Serializable {
    data class SellerEquipInfo(
        var title: String,
        var badgeImageUrl: String,
        var flagPrime: String,
        var primeBadgeImgUrl: String
    ) : Serializable{
        /**
         * Gives a seller entry with all four fields set to empty strings.
         */
        constructor() : this("", "", "", "")
    }

    /**
     * Defaults are null price, savedCount 0, rate 0.0 and an empty array and lists; hasHurryUpText
     * and hasGuaranteeBadge get empty strings rather than null, so a fresh instance is not equal
     * to one where those are null.
     */
    constructor() : this("","","","","","","","", arrayOf(), mutableListOf(), null,"", "", "", "",0,
        emptyList(), 0.0)

    // itemCode, thumbnailVoList and rate are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here and so returns false; the class check also means
        // the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as Equip

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // Arrays compare by reference with plain equality, so contentEquals checks elements in
        // order; two listings with separate arrays holding the same texts still count as equal.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        return savedCount == other.savedCount
    }

    /**
     * Folds the same fields as equals with the multiply-by-31 scheme, using contentHashCode to
     * match contentEquals, so equal listings hash alike; null price or texts add 0.
     */
    override fun hashCode(): Int {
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
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + (hasHurryUpText?.hashCode() ?: 0)
        result = 31 * result + (hasGuaranteeBadge?.hashCode() ?: 0)
        result = 31 * result + savedCount
        return result
    }

    // itemCode and thumbnailVoList keep their default values in the copy
    fun valueCopy(): Equip {
        val selected = Equip()
        selected.no = no
        selected.title = title
        selected.date = date
        selected.imgSrcUrl = imgSrcUrl
        selected.postUrl = postUrl
        selected.status = status
        selected.imgCount = imgCount
        selected.hasMovie = hasMovie
        // The array and the list are shared rather than duplicated, so changing an element of
        // detailInfo or sellerInfoList through the copy also changes the original.
        selected.detailInfo = detailInfo
        selected.sellerInfoList = sellerInfoList
        selected.price = price
        selected.isSaved = isSaved
        selected.hasHurryUpText = hasHurryUpText
        selected.hasGuaranteeBadge = hasGuaranteeBadge
        selected.savedCount = savedCount
        selected.rate = rate
        return selected
    }
}
