/*
 * Holds one saved product's listing data as a serializable value, and defines how it is copied,
 * compared and hashed. valueCopy, equals and hashCode all ignore rate. Two items that differ only
 * in rate are therefore equal and hash alike, and a copy starts with rate at 0.0. Array fields are
 * compared and hashed by content, but valueCopy gives the copy the same arrays and list objects.
 * Comparing sellerInfoList relies on the generated equality of the nested SellerInfo data class.
 */
package com.example.domain.model.save.saved

import java.io.Serializable

/**
 * Because the body overrides equals and hashCode, the data class does not generate them. The
 * generated copy, toString and component functions still include rate.
 */
data class SavedItem(
    // 제품 번호
    var no: String = "",
    // 제품 이름
    var title: String = "",
    // 등록일 날짜
    var date: String = "",
    // 이미지 URL
    var imgSrcUrl: String? = "",
    // 제품 상세 페이지 URL
    var postUrl: String = "",
    // 제품 상태
    var status: String = "",
    // 상세 이미지 수
    var imgCount: String = "",
    // 동영상 있는지 여부
    var hasMovie: String = "",
    // 상세 정보
    var detailInfo: Array<String> = arrayOf(),
    // 판매자 정보
    var sellerInfoList: List<SellerInfo> = ArrayList(),
    // 판매 가격
    var price: Double? = null,
    // 저장 여부
    var isSaved: String = "",
    var hasHurryUpText: String? = "",
    var hasGuaranteeBadge: String? = "",
    // 핫마크 타입
    var hotmarkType: Array<String>? = arrayOf(),
    // 제품 코드
    var itemCode: String = "",
    var savedCount: Int = 0,
    var eventPromotionId: String? = null,
    var eventPromotionItemDiscount: Double = 0.0,
    var eventPromotionBisDiscount: Double = 0.0,
    var rate: Double = 0.0) : Serializable {

    // 새로운 객체로 복사 (rate는 복사하지 않음)
    fun valueCopy(): SavedItem {
        // Starting from the default constructor leaves rate at 0.0, since no line below assigns
        // it.
        val item = SavedItem()
        item.no = this.no
        item.title = this.title
        item.date = this.date
        item.imgSrcUrl = this.imgSrcUrl
        item.postUrl = this.postUrl
        item.status = this.status
        item.imgCount = this.imgCount
        item.hasMovie = this.hasMovie
        // This assigns the same array reference, so changing an element through either item
        // changes both. sellerInfoList and hotmarkType are shared the same way.
        item.detailInfo = this.detailInfo
        item.sellerInfoList = this.sellerInfoList
        item.price = this.price
        item.isSaved = this.isSaved
        item.hasHurryUpText = this.hasHurryUpText
        item.hasGuaranteeBadge = this.hasGuaranteeBadge
        item.hotmarkType = this.hotmarkType
        item.itemCode = this.itemCode
        item.savedCount = this.savedCount
        item.eventPromotionId = this.eventPromotionId
        item.eventPromotionItemDiscount = this.eventPromotionItemDiscount
        item.eventPromotionBisDiscount = this.eventPromotionBisDiscount
        return item
    }

    // rate는 비교 대상에서 제외, detailInfo는 내용으로 비교
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // If other is null, other?.javaClass is null, so the method returns false here before the
        // cast.
        if (javaClass != other?.javaClass) return false

        other as SavedItem

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // Arrays are compared element by element, so two distinct arrays holding the same strings
        // in the same order count as equal.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        // hotmarkType may be null. Two nulls compare equal, but null and an empty array do not.
        if (!hotmarkType.contentEquals(other.hotmarkType)) return false
        if (itemCode != other.itemCode) return false
        if (savedCount != other.savedCount) return false
        if (eventPromotionId != other.eventPromotionId) return false
        // The discounts are compared as plain Double values.
        return eventPromotionItemDiscount == other.eventPromotionItemDiscount &&
            eventPromotionBisDiscount == other.eventPromotionBisDiscount
    }

    override fun hashCode(): Int {
        // This hashes the same fields as equals, in the same order, leaving out rate. Each step
        // multiplies by 31 and wraps on Int overflow. For example, if no hashes to 1 and title to
        // 2, result becomes 31 * 1 + 2 = 33.
        var result = no.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (imgSrcUrl?.hashCode() ?: 0)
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
        // A null hotmarkType adds 0. Otherwise the array's content hash is used, matching the
        // content comparison in equals.
        result = 31 * result + (hotmarkType?.contentHashCode() ?: 0)
        result = 31 * result + itemCode.hashCode()
        // savedCount is already an Int, so it is added directly without hashing.
        result = 31 * result + savedCount
        result = 31 * result + (eventPromotionId?.hashCode() ?: 0)
        result = 31 * result + eventPromotionItemDiscount.hashCode()
        result = 31 * result + eventPromotionBisDiscount.hashCode()
        return result
    }

    // 판매자 정보
    data class SellerInfo(
        var title: String? = "",
        var badgeImageUrl: String? = "",
        var flagPrime: String = "",
        var primeBadgeImgUrl: String = "") : Serializable
}
