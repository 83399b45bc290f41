package com.example.domain.model.equip

import com.example.domain.model.car.NewSearchCarSellerInfo

/**
 * Every field has a default, so an instance can be built with no arguments. Optional fields stay
 * null when absent, while lists, counts and flags fall back to empty, zero or false. Hidden
 * defaults to true, so an item is treated as not shown unless set otherwise. Seller reuses the car
 * seller type.
 */
data class NewRenbeNorItem(
    var code: String = "",                   // 장비코드
    var listingId: String = "",              // 매물번호
    var detailUrl: String = "",              // 상세조회 경로
    var itemName: String = "",               // 장비명
    var hidden: Boolean = true,              // 노출여부
    var seller: NewSearchCarSellerInfo? = null, // 판매자 정보
    var condition: String? = null,           // 차량상태
    var loadingWeight: Int? = null,          // 적재량
    var totalWeight: Int? = null,            // 총중량
    var workTime: Int? = null,               // 가동시간
    var categoryName: String? = null,        // 장비분류명
    var locationCode: String? = null,        // 지역코드
    var locationName: String? = null,        // 지역명
    var price: Int? = null,                  // 판매금액
    var thumbnails: List<String> = arrayListOf(), // 사진썸네일
    var photoCount: Int = 0,                 // 사진수
    var wishByUser: Boolean = false,         // 관심여부(true:관심,false:관심없음)
    var wishCount: Int = 0,                  // 관심차량 등록수
    var newItem: Boolean = false,            // 신규매물여부(true:신규등록,false:기등록)
    var hasVideo: Boolean = false,           // 비디오 있음여부(true:있음,false:없음)
    var almostSoldOut: Boolean = false,      // 마감임박여부(true:임박,false:미임박)
    var rate: Double = 0.0,
    var itemKey: String = "",                // 아이템키
    var content: String? = null              // 컨텐츠
)
