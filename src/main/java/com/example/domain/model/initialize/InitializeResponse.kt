package com.example.domain.model.initialize

/**
 * 초기화 서비스 응답 모델
 */
data class InitializeResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var inKorea: Boolean = false,   //한국이면 true, 아니면 false
    var isZendeskVisible: Boolean = true,    //ZenDesk 노출 여부
    var marketingUsePolicy: String? = null
)
