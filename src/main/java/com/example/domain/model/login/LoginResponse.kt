/*
 * Holds what a login call returns as one mutable, Java-serializable value: app and transaction
 * IDs, user profile and consent flags, tokens, and the result and error fields.
 */
package com.example.domain.model.login

import java.io.Serializable

/**
 * All properties are var, so the data class's equals and hashCode change when a field is
 * reassigned. refreshToken is the only parameter with a default (null), so it may be omitted.
 * Yes/no flags are kept as strings.
 */
data class LoginResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String, // 거래 ID
    var userCd: String?,
    var userId: String?,
    var userName: String?,
    var isPaidUser: String?, // 유/무료회원
    var ctn: String?, // 회선 번호(CTN)
    var email: String?,
    var countryCode: String?,
    var city: String?,
    var pushMsgLangCode: String?,
    var isAgreedPushMsg: String?,
    var isAgrmntTermsOfUse: String?,
    var isAgreedPrivacy: String?,
    var appPushToken: String?,
    var pwChangeFlag: String?,
    var responseDate: String, // 응답 일시
    var result: String, // 결과 구분
    var errorCode: String,
    var errorDescription: String,
    var jwtToken: String?,
    var refreshToken: String? = null,
    var membership: String?,
    var isSeller: String,
    var isCouponTooltipExpose: String,
    ) : Serializable
