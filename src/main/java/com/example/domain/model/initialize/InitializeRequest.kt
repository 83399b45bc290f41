package com.example.domain.model.initialize

/**
 * 초기화 서비스 요청 모델
 */
data class InitializeRequest(
    var appId: String = "",
    var appVersion: String = "",
    var appName: String = "",
    var deviceCountryCode: String = "",
    var deviceLangCode: String = "",  //스마트기기 설정 언어 코드
    var ipAddress: String? = null,
    var deviceOSType: String = "",
    var requestDate: String = "" //전문 전송 시점
)
