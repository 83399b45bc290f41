package com.example.domain.model.car

/**
 * 광고 정보
 */
data class SearchCarAdItem(
    var id: String = "", // ID
    var productName: String = "", // 광고 제목
    var createdAt: String = "", // 등록일
    var expiredAt: String = "", // 광고 종료일
    var sellerCode: String = "", // 판매자 코드
    var detailUrl: String = "", // 상세보기 URL
    var imageUrl: String = "", // 광고 이미지 URL
    var price: Int = 0 // 광고 가격
)
