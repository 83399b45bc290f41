package com.example.domain.model.coupon

import java.io.Serializable

/**
 * networkInfo may be null, unlike the other fields. Arrays use identity equality, so two requests
 * never compare equal by contents.
 */
data class CouponCountRequest(
  var transactionId: String = "", // 발송거래ID
  var appVersion: String = "", // 어플리케이션 버전
  var requestDate: String = "", // 발송일자시간
  var appId: String = "", // 앱 아이디
  var networkInfo: Array<String>? = arrayOf(), // 네트워크정보
  var deviceCountryCode: String = "", // 기기정보 코드 > 국가코드
  var deviceOSType: String = "", // 기기정보 코드 > OS 타입
  var deviceLangCode: String = "",
  var userCd: String = ""
) : Serializable
