/*
 * Holds a user-information record as a mutable, Java-serializable value whose every field is a
 * String, including the flag-like, date and error fields.
 */
package com.example.domain.model.userinfo

import java.io.Serializable

/**
 * Each property defaults to an empty string, so a no-argument instance can be built and filled
 * later; generated equality compares all twenty-two fields.
 */
data class UserInfoResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var regDate: String = "",
    var userId: String = "",
    var userCd: String = "",
    var userName: String = "",
    var isPaidUser: String = "",
    var ctn: String = "",
    var email: String = "",
    var countryCode: String = "",
    var city: String = "",
    var languageCode: String = "",
    var pushMsgLangCode: String = "",
    var isAgrmntTermsOfUse: String = "",
    var isAgreedPrivacy: String = "",
    var isAgreePushMsg: String = "",
    var buyerAppToken: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = ""
): Serializable
