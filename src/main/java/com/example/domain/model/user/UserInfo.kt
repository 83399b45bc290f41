/*
 * Holds one user's profile, consent flags and tokens in mutable properties, all defaulted, so an
 * empty instance can be built and filled later.
 */
package com.example.domain.model.user

/**
 * Equality, hashCode and copy cover all twenty properties; jwtToken and refreshToken start empty
 * but accept null, while appPushToken starts null.
 */
data class UserInfo(
    var userCd: String = "",
    var userId: String = "",
    var userName: String = "",
    var isPaidUser: Boolean = false,
    var ctn: String = "",
    var email: String = "",
    var countryCode: String = "",
    var countryName: String = "",
    var city: String = "",
    var languageCode: String = "",
    var pushMsgLangCode: String = "",
    var isAgreedPushMsg: Boolean = false,
    var isAgrmntTermsOfUse: Boolean = false,
    var isAgreedPrivacy: Boolean = false,
    var jwtToken: String? = "",
    var refreshToken: String? = "",
    var appPushToken: String? = null,
    var membership: String = "",
    var isSeller: String = "",
    var isCouponTooltipExpose: String = ""
)
