package com.example.domain.model.myinfo

/**
 * transactionId and responseDate have no defaults, so every construction must supply them. The
 * shipments list defaults to an empty mutable list, so callers never see null.
 */
data class ShipmentRecentResponse (
    var result : String = "",                           // 작업 결과 정상 - Y / 비정상 - N, 필수
    var appVersion : String = "",                       // 모바일 앱 최신 버전 상세 참조, 필수
    var appId : String = "",                            // 모바일 앱 아이디 상세 참조, 필수
    var errorCode: String = "",                         // 에러 코드 및 예외 처리 코드, 필수
    var errorDescription : String = "",                 // 에러 코드 설명, 필수
    var shipments: List<ShipmentRecentItems> = arrayListOf(), // 배송 목록
    var transactionId : String,                         // Tran Id 상세 참조, 필수
    var responseDate : String,                          // Server date time
)
