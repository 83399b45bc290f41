/*
 * Serializable model of one recently viewed product, holding its display fields, a list of nested
 * seller entries and promotion figures. Because detailInfo and hotmarkType are arrays, equals and
 * hashCode are written by hand so those arrays count by content rather than by reference.
 * valueCopy uses the no-argument constructor to build a blank instance, then assigns every
 * property from the source.
 */
package com.example.domain.model.save.recently

import java.io.Serializable

/**
 * 최근 표시 상품
 */
data class RecentlyViewedItem(
    var no: String,                                        // no
    var title: String,                                     // 제목
    var date: String,                                   // 일자
    var imgSrcUrl: String,                                // 이미지 주소
    var postUrl: String,                                   // url
    var status: String,                               // 아이템 상태
    var imgCount: String,                             // 이미지 수
    var hasMovie: String,                                 // 동영상 여부
    /**
     * 상세정보 리스트
     */
    var detailInfo: Array<String>,
    /**
     * 판매자 추가 정보
     */
    var sellerInfoList: List<SellerInfo>,
    /**
     * 가격
     */
    var price: Double?,
    /**
     * 상품 즐겨찾기 여부
     */
    var isSaved: String,                                     // 즐겨찾기 여부
    var hasHurryUpText: String?,
    var hasGuaranteeBadge: String?,                           // 보증 여부
    var hotmarkType: Array<String>?,                   // 핫마크 타입
    var itemCode: String,                              // 아이템코드
    var savedCount: Int,                                       //  즐겨찾기 한 사람 수
    var eventPromotionId: String?,                 // 이벤트 프로모션 ID
    var eventPromotionItemDiscount: Double,         // 이벤트 프로모션 아이템 할인율
    var eventPromotionBisDiscount: Double,          // 이벤트 프로모션 BIS 할인율
    var rate: Double,                                        // 평점
    var itemKey: String = ""
) : Serializable {

    /**
     * Fills every field with an empty or zero value: empty strings, empty arrays, an empty list, a
     * null price and a null eventPromotionId. hotmarkType starts as an empty array, not null, and
     * the two nullable flag strings start as "". valueCopy relies on this constructor.
     */
    constructor() : this(
        "", "", "", "", "", "", "", "", arrayOf(), arrayListOf(), null, "", "", "", arrayOf(), "", 0,
        null, 0.0, 0.0, 0.0, ""
    )

    // detailInfo and hotmarkType are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes returns false for null and for any other class, including
        // subclasses.
        if (javaClass != other?.javaClass) return false

        other as RecentlyViewedItem

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // Arrays are compared element by element here. A plain != would compare only references,
        // so two items holding equal but separate arrays would differ.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        // hotmarkType may be null on either side. Two nulls count as equal, but a null never
        // equals an empty array.
        if (!hotmarkType.contentEquals(other.hotmarkType)) return false
        if (itemCode != other.itemCode) return false
        if (savedCount != other.savedCount) return false
        if (eventPromotionId != other.eventPromotionId) return false
        if (eventPromotionItemDiscount != other.eventPromotionItemDiscount) return false
        if (eventPromotionBisDiscount != other.eventPromotionBisDiscount) return false
        if (rate != other.rate) return false
        if (itemKey != other.itemKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, in the same order, each step as 31 * result
        // + fieldHash. This keeps equal items giving equal hashes. Null fields add 0.
        var result = no.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + imgSrcUrl.hashCode()
        result = 31 * result + postUrl.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + imgCount.hashCode()
        result = 31 * result + hasMovie.hashCode()
        // Content hash, so two arrays with the same elements give the same value, matching
        // contentEquals in equals.
        result = 31 * result + detailInfo.contentHashCode()
        result = 31 * result + sellerInfoList.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + (hasHurryUpText?.hashCode() ?: 0)
        result = 31 * result + (hasGuaranteeBadge?.hashCode() ?: 0)
        // Content hash, matching the contentEquals check in equals.
        result = 31 * result + (hotmarkType?.contentHashCode() ?: 0)
        result = 31 * result + itemCode.hashCode()
        // An Int is its own hash, so savedCount is added directly.
        result = 31 * result + savedCount
        result = 31 * result + (eventPromotionId?.hashCode() ?: 0)
        result = 31 * result + eventPromotionItemDiscount.hashCode()
        result = 31 * result + eventPromotionBisDiscount.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + itemKey.hashCode()
        return result
    }

    /**
     * Yields an item that equals the source. Arrays and the list are assigned by reference, so the
     * copy shares detailInfo, sellerInfoList and hotmarkType with the original. Changing an
     * element of those arrays shows in both items. Reassigning a property on one item does not
     * affect the other.
     */
    fun valueCopy(): RecentlyViewedItem = RecentlyViewedItem().also {
        it.no = this@RecentlyViewedItem.no
        it.title = this@RecentlyViewedItem.title
        it.date = this@RecentlyViewedItem.date
        it.imgSrcUrl = this@RecentlyViewedItem.imgSrcUrl
        it.postUrl = this@RecentlyViewedItem.postUrl
        it.status = this@RecentlyViewedItem.status
        it.imgCount = this@RecentlyViewedItem.imgCount
        it.hasMovie = this@RecentlyViewedItem.hasMovie
        it.hasGuaranteeBadge = this@RecentlyViewedItem.hasGuaranteeBadge
        it.detailInfo = this@RecentlyViewedItem.detailInfo
        it.sellerInfoList = this@RecentlyViewedItem.sellerInfoList
        it.price = this@RecentlyViewedItem.price
        it.isSaved = this@RecentlyViewedItem.isSaved
        it.hasHurryUpText = this@RecentlyViewedItem.hasHurryUpText
        it.hotmarkType = this@RecentlyViewedItem.hotmarkType
        it.itemCode = this@RecentlyViewedItem.itemCode
        it.savedCount = this@RecentlyViewedItem.savedCount
        it.eventPromotionId = this@RecentlyViewedItem.eventPromotionId
        it.eventPromotionItemDiscount = this@RecentlyViewedItem.eventPromotionItemDiscount
        it.eventPromotionBisDiscount = this@RecentlyViewedItem.eventPromotionBisDiscount
        it.rate = this@RecentlyViewedItem.rate
        it.itemKey = this@RecentlyViewedItem.itemKey
    }

    /**
     * Seller entry kept in sellerInfoList. It has no array fields, so the generated equals and
     * hashCode already compare by value. It is Serializable so the parent item can be serialized
     * with its list.
     */
    data class SellerInfo(
        var title: String,
        var badgeImageUrl: String?,
        var flagPrime: String,
        var primeBadgeImgUrl: String
    ) : Serializable {
        /**
         * Sets all four fields to "", including the nullable badgeImageUrl.
         */
        constructor() : this("", "", "", "")
    }
}
