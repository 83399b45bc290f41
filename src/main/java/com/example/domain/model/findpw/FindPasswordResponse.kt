package com.example.domain.model.findpw

import java.io.Serializable

// API Response 데이터
/** 비밀번호찾기-비밀번호초기화 응답 */
data class FindPasswordResponse (
	var appId: String = "", // APP_ID
	var appVersion: String = "", // APP_VER
	var transactionId: String = "", // 거래추적ID
	var responseDate: String = "", // "yyyyMMddHHmmss"
	var result: String = "", // true/false
	var errorCode: String = "",
	var errorDescription: String = ""
): Serializable
