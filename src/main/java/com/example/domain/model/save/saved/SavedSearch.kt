/*
 * Holds one saved listing as a serializable record of mostly string fields plus a list of nested
 * seller records. valueCopy builds a new instance field by field, while equals and hashCode are
 * overridden so the two array fields are compared and hashed by element rather than by reference.
 */
package com.example.domain.model.save.saved

import java.io.Serializable

data class SavedSearch(
    var no: String,
    var title: String,
    var date: String,
    var imgSrcUrl: String,
    var postUrl: String,
    var status: String,
    var imgCount: String,
    var hasMovie: String,
    var detailInfo: Array<String>,
    var sellerInfoList: List<SellerInfo>,
    var price: String,
    var isSaved: String,
    var hasHurryUpText: String,
    var hasGuaranteeBadge: String,
    var hotmarkType: Array<String>?,
) : Serializable {
    /**
     * Starts every string empty and both arrays empty; hotmarkType begins as an empty array, not
     * null, so such an object never equals one whose hotmarkType is null.
     */
    constructor() : this(
        "", "", "", "", "", "", "",
        "", arrayOf(), listOf(), "", "",
        "", "", arrayOf()
    )

    /**
     * The copy is shallow: both arrays and the seller list are shared by reference, so changing
     * their elements through the copy also changes the original.
     */
    fun valueCopy(): SavedSearch {
        val newList = SavedSearch()
        newList.no = no
        newList.title = title
        newList.date = date
        newList.imgSrcUrl = imgSrcUrl
        newList.postUrl = postUrl
        newList.status = status
        newList.imgCount = imgCount
        newList.hasMovie = hasMovie
        newList.detailInfo = detailInfo
        newList.sellerInfoList = sellerInfoList
        newList.price = price
        newList.isSaved = isSaved
        newList.hasHurryUpText = hasHurryUpText
        newList.hasGuaranteeBadge = hasGuaranteeBadge
        newList.hotmarkType = hotmarkType
        return newList
    }

    // detailInfo and hotmarkType are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class, which never matches, so equals returns false.
        if (javaClass != other?.javaClass) return false

        other as SavedSearch

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        // List equality compares elements in order, using SellerInfo's generated value equality.
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        // hotmarkType is compared by content; null equals only null.
        if (!hotmarkType.contentEquals(other.hotmarkType)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field's hash with a multiplier of 31 in the same order as equals; Int
        // overflow simply wraps.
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
        result = 31 * result + price.hashCode()
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + hasHurryUpText.hashCode()
        result = 31 * result + hasGuaranteeBadge.hashCode()
        // Content hash, to stay consistent with the contentEquals check in equals.
        result = 31 * result + (hotmarkType?.contentHashCode() ?: 0)
        return result
    }

    /**
     * As a data class, SellerInfo gets value-based equals and hashCode, which the outer list
     * comparison and hash rely on.
     */
    data class SellerInfo(
        var title: String,
        var badgeImageUrl: String,
        var flagPrime: String,
        var primeBadgeImgUrl: String
    ) : Serializable {
        /**
         * Fills all four fields with empty strings.
         */
        constructor() : this("", "", "", "")
    }
}
