/*
 * Holds one car listing as a mutable record that can be serialized, with a nested record for
 * seller info. Most fields are strings that default to empty. Equality, hashing and the text form
 * are written by hand, so array fields are compared, hashed and printed by their contents rather
 * than by identity. Equality and hashing look at only some of the fields. valueCopy builds a new
 * outer object whose fields point to the same arrays and lists as the source.
 */
package com.example.domain.model.car

import java.io.Serializable

/**
 * Every parameter has a default, so Car() with no arguments is valid, and valueCopy relies on that
 * before it assigns the fields one at a time.
 */
data class Car(
    var no: String = "" // 관리번호 - 판매자 식별키
    ,var title: String = "" // 매물명
    , var date: String = "" //매물등록일
    ,var imgSrcUrl: String = "" //썸내일이미지 가져오기
    , var postUrl: String = "" // 썸내일이미지 링크
    , var status: String = "" //주행거리
    , var imgCount: String = "" //매물 이미지 갯수
    , var hasMovie: String = "" //비디오 존재유무
    , var detailInfo: Array<String> = arrayOf() //매물 상세 정보
    , var sellerInfoList: List<SellerInfo> =  emptyList() // 판매자 정보
    , var price: Double? = null
    , var isSaved: String = "" // 관심목록 여부
    , var hasHurryUpText: String = "" //매물 문구 관련
    , var hasGuaranteeBadge: String? = "" // 보장 배지
    , var hotmarkType: Array<String>? = arrayOf() //HOT 마크 이름
    , var hotMarkNames: Array<String>? = arrayOf() //HOT 진단 마크 이름
    ,var hotmarkCodes: Array<String>? = arrayOf() //HOT 마크 코드
    , var itemCode: String = "" // 매물태그
    , var savedCount: Int = 0 // 관심매물 갯수
    , var eventPromotionId: String? = null // 끝&에누리마크
    , var eventPromotionItemDiscount: Int = 0 // 에누리 금액
    , var eventPromotionBisDiscount: Int = 0 // 끝 큰 금액
    , var freshStock: String = "" // 신선매물
    , var hasInsuranceHistory: String = "" // 사고유무
    , var thumbnailVoList: List<thumbnailVoListInfo> =  emptyList() // 차량상태뱃지
    , var rate: Double = 0.0
    , var isFasterShipping: String = "" // 빠른배송 여부
    , var isInspectionReportUpload: String = "" // 성능기록부 업로드여부
) : Serializable {

    /**
     * 자기 자신이 아닌 경우 강제로 형변환 되도록 한다.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so a null argument returns false without a
        // separate check.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already matched.
        other as Car

        if (no != other.no) return false
        if (title != other.title) return false
        if (date != other.date) return false
        if (imgSrcUrl != other.imgSrcUrl) return false
        if (postUrl != other.postUrl) return false
        if (status != other.status) return false
        if (imgCount != other.imgCount) return false
        if (hasMovie != other.hasMovie) return false
        // contentEquals compares element by element, so two different arrays that both hold
        // ["a","b"] count as equal.
        if (!detailInfo.contentEquals(other.detailInfo)) return false
        if (sellerInfoList != other.sellerInfoList) return false
        if (price != other.price) return false
        if (isSaved != other.isSaved) return false
        if (hasHurryUpText != other.hasHurryUpText) return false
        if (hasGuaranteeBadge != other.hasGuaranteeBadge) return false
        // Arrays.equals accepts null on either side: two null hotmarkType arrays are equal, but a
        // null array against an empty one is not.
        if (!java.util.Arrays.equals(hotmarkType, other.hotmarkType)) return false
        if (savedCount != other.savedCount) return false
        if (eventPromotionId != other.eventPromotionId) return false
        if (eventPromotionItemDiscount != other.eventPromotionItemDiscount) return false
        if (eventPromotionBisDiscount != other.eventPromotionBisDiscount) return false
        // Fields not checked above, such as hotMarkNames, hotmarkCodes, itemCode,
        // hasInsuranceHistory, thumbnailVoList, rate, isFasterShipping and
        // isInspectionReportUpload, do not affect equality, so two cars that differ only in rate
        // are equal.
        if (freshStock != other.freshStock) return false

        return true
    }

    override fun hashCode(): Int {

        // Starts from no and folds in each later field with the usual multiply-by-31 step, so the
        // order of these lines changes the resulting value.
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
        result = 31 * result + hasHurryUpText.hashCode()
        result = 31 * result + (hasGuaranteeBadge?.hashCode() ?: 0)
        // Arrays.hashCode returns 0 for a null array and otherwise hashes the elements, which
        // matches the content comparison in equals.
        result = 31 * result + java.util.Arrays.hashCode(hotmarkType)
        result = 31 * result + savedCount
        result = 31 * result + (eventPromotionId?.hashCode() ?: 0)
        result = 31 * result + eventPromotionItemDiscount
        // freshStock is compared in equals but is not hashed here; hashing a subset of the
        // compared fields still gives equal cars equal hashes.
        result = 31 * result + eventPromotionBisDiscount

        return result
    }

    override fun toString(): String {
        // contentToString prints the array elements instead of the array identity, and prints null
        // for any nullable array that is null.
        return "Car(no=$no, title=$title, date=$date, imgSrcUrl=$imgSrcUrl, postUrl=$postUrl, status=$status, imgCount=$imgCount, hasMovie=$hasMovie, detailInfo=${detailInfo.contentToString()}, sellerInfoList=$sellerInfoList, price=$price, isSaved=$isSaved, hasHurryUpText=$hasHurryUpText, hasGuaranteeBadge=$hasGuaranteeBadge, hotmarkType=${hotmarkType.contentToString()}, hotMarkNames=${hotMarkNames.contentToString()}, hotmarkCodes=${hotmarkCodes.contentToString()}, itemCode=$itemCode, savedCount=$savedCount, eventPromotionId=$eventPromotionId, eventPromotionItemDiscount=$eventPromotionItemDiscount, eventPromotionBisDiscount=$eventPromotionBisDiscount, freshStock=$freshStock, hasInsuranceHistory=$hasInsuranceHistory, thumbnailVoList=$thumbnailVoList, rate=$rate, isFasterShipping=$isFasterShipping, isInspectionReportUpload=$isInspectionReportUpload)"
    }


    /**
     * 값 카피를 통해 복사되도록 한다.
     * return : 제너레이션된 객체
     */
    fun valueCopy(): Car {
        // Starts from the default constructor, so any field not assigned below keeps its default.
        // Every field is assigned below.
        val car = Car()
        // These are plain reference assignments, so the copy shares its arrays and lists with the
        // source. Changing an element of copy.detailInfo also changes the original's, while
        // reassigning a field on the copy leaves the original alone.
        car.no = this.no
        car.title = this.title
        car.date = this.date
        car.imgSrcUrl = this.imgSrcUrl
        car.postUrl = this.postUrl
        car.status = this.status
        car.imgCount = this.imgCount
        car.hasMovie = this.hasMovie
        car.detailInfo = this.detailInfo
        car.sellerInfoList = this.sellerInfoList
        car.price = this.price
        car.isSaved = this.isSaved
        car.hasHurryUpText = this.hasHurryUpText
        car.hasGuaranteeBadge = this.hasGuaranteeBadge
        car.hotmarkType = this.hotmarkType
        car.savedCount = this.savedCount
        car.eventPromotionId = this.eventPromotionId
        car.eventPromotionItemDiscount = this.eventPromotionItemDiscount
        car.eventPromotionBisDiscount = this.eventPromotionBisDiscount
        car.freshStock = this.freshStock
        car.rate = this.rate
        car.hotMarkNames = this.hotMarkNames
        car.hotmarkCodes = this.hotmarkCodes
        car.itemCode = this.itemCode
        car.hasInsuranceHistory = this.hasInsuranceHistory
        car.thumbnailVoList = this.thumbnailVoList
        car.isFasterShipping = this.isFasterShipping
        car.isInspectionReportUpload = this.isInspectionReportUpload
        return car
    }
    /**
     * Holds badge data for one seller. Car.equals compares these through the list's element-wise
     * equality, and Car.hashCode uses them through the list's hash.
     */
    data class SellerInfo(
        var title: String? = "",
        var badgeImageUrl: String? = "",
        var flagPrime: String = "",
        var primeBadgeImgUrl: String = ""
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The is check also rejects null, so no separate null test is needed.
            if (other !is SellerInfo) return false

            if (title != other.title) return false
            if (badgeImageUrl != other.badgeImageUrl) return false
            if (flagPrime != other.flagPrime) return false
            if (primeBadgeImgUrl != other.primeBadgeImgUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // title is nullable, and Kotlin's hashCode on a null value returns 0, so a null title
            // hashes the same way as the other null fields.
            var result = title.hashCode()
            result = 31 * result + (badgeImageUrl?.hashCode() ?: 0)
            result = 31 * result + flagPrime.hashCode()
            result = 31 * result + primeBadgeImgUrl.hashCode()
            return result
        }
    }
}
