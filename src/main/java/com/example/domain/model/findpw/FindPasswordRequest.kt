package com.example.domain.model.findpw

import java.io.Serializable

/** 비밀번호찾기-비밀번호초기화 요청 */

data class FindPasswordRequest (
    var appId: String = "", // APP_ID
    var appVersion: String = "", // APP_VER
    var transactionId: String = "", // 거래추적ID
    var deviceOSType: String = "", // OS 구분(ANDROID/IOS)
    var userId: String = "", // 사번
    var countryCode: String = "", // Intl 번호
    var email: String = "", // 사내 메일 주소
    var requestDate: String = "" // "yyyyMMddHHmmss"
): Serializable
