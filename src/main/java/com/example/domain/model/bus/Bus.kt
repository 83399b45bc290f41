/*
 * Defines the vehicle listing model used in the bus domain, with a nested seller entry type, both
 * Serializable. Equality and hashing are written by hand over a chosen subset of fields, and array
 * content is compared element by element. A no-argument constructor supplies defaults, and
 * valueCopy starts from those defaults and then copies a subset of fields.
 */
package com.example.domain.model.bus

import com.example.domain.model.car.thumbnailVoListInfo
import java.io.Serializable

data class Bus(
    var no: String,//차량 id
    var title: String, //차량 이름
    var date: String, //차량 등록 날짜
    var imgSrcUrl: String, //차량 대표 사진 src
    var postUrl: String, //차량 상세 정보 페이지 링크
    var status: String, //차량 상태
    var imgCount: String, //차량 보유 사진 개수
    var hasMovie: String, //차량 동영상 존재 유무 Y, N
    var detailInfo: Array<String>,
    var sellerInfoList: List<SellerBusInfo>?,
    var price: Double?,
    var isSaved: String, //찜 했는지 유무 Y, N
    var hasHurryUpText: String, //급매 표시 관련 Y, N
    var hasGuaranteeBadge: String, //보증 뱃지 존재 유무 Y, N
    var itemCode: String,
    var savedCount: Int,
    var eventPromotionId: String?,
    var eventPromotionItemDiscount: Int,
    var eventPromotionBisDiscount: Int,
    var thumbnailVoList: List<thumbnailVoListInfo>?,
    var rate: Double,
    var engineVolume: Int?,
    var odometerCheck: String?,
    var mileage: Int?,
) : Serializable {
    /**
     * One seller entry for a listing; the no-argument constructor sets all four strings empty.
     */
    data class SellerBusInfo(
        var title : String,
        var badgeImageUrl : String,
        var flagPrime : String,
        var primeBadgeImgUrl : String,
    ) : Serializable {
        constructor() : this("", "", "", "")

        /**
         * Two entries are equal only when all four string fields match; any SellerBusInfo instance
         * passes the type check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellerBusInfo) return false

            if (title != other.title) return false
            if (badgeImageUrl != other.badgeImageUrl) return false
            if (flagPrime != other.flagPrime) return false
            if (primeBadgeImgUrl != other.primeBadgeImgUrl) return false

            return true
        }

        /**
         * Mixes the same four fields that equals compares, using a multiplier of 31, so equal
         * entries always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + badgeImageUrl.hashCode()
            result = 31 * result + flagPrime.hashCode()
            result = 31 * result + primeBadgeImgUrl.hashCode()
            return result
        }
    }

    /**
     * Compares only the fields checked below. sellerInfoList, itemCode, thumbnailVoList, rate,
     * engineVolume, odometerCheck and mileage are not compared, so two listings that differ only
     * there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bus

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // contentEquals compares elements in order, since plain Array equality would compare
        // references.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        if (savedCount != other.savedCount) return false
        if (eventPromotionId != other.eventPromotionId) return false
        if (eventPromotionItemDiscount != other.eventPromotionItemDiscount) return false
        if (eventPromotionBisDiscount != other.eventPromotionBisDiscount) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the rule that equal listings have
     * equal hashes.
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
        // A null price contributes 0 to the hash.
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + isSaved.hashCode()
        result = 31 * result + hasHurryUpText.hashCode()
        result = 31 * result + hasGuaranteeBadge.hashCode()
        result = 31 * result + savedCount
        result = 31 * result + (eventPromotionId?.hashCode() ?: 0)
        result = 31 * result + eventPromotionItemDiscount
        result = 31 * result + eventPromotionBisDiscount
        return result
    }


    /**
     * Defaults: strings empty, sellerInfoList and price null, thumbnailVoList empty, numbers zero,
     * odometerCheck "N".
     */
    constructor(): this("","","",
        "","","",""
        ,"",arrayOf(),null,null,
        "","","",""
        ,0,null,0,0,
    emptyList(),0.0,0,"N",0)

    /**
     * Builds a default Bus and copies the listed fields onto it. sellerInfoList, itemCode,
     * thumbnailVoList, engineVolume, odometerCheck and mileage keep the no-argument defaults
     * rather than this listing's values.
     */
    fun valueCopy() : Bus {
        return Bus().apply{
            this.no = this@Bus.no
            this.title = this@Bus.title
            this.date = this@Bus.date
            this.imgSrcUrl = this@Bus.imgSrcUrl
            this.postUrl = this@Bus.postUrl
            this.status = this@Bus.status
            this.imgCount = this@Bus.imgCount
            this.hasMovie = this@Bus.hasMovie
            // Assigns the same array reference, so element changes made through either listing
            // show in both.
            this.detailInfo = this@Bus.detailInfo
            this.price = this@Bus.price
            this.isSaved = this@Bus.isSaved
            this.hasHurryUpText = this@Bus.hasHurryUpText
            this.hasGuaranteeBadge = this@Bus.hasGuaranteeBadge
            this.savedCount = this@Bus.savedCount
            this.eventPromotionId = this@Bus.eventPromotionId
            this.eventPromotionItemDiscount = this@Bus.eventPromotionItemDiscount
            this.eventPromotionBisDiscount = this@Bus.eventPromotionBisDiscount
            this.rate = this@Bus.rate
        }
    }
}
