package com.example.domain.model.modifyuserinfo

// 사용자 변경 정보 VO
data class UserModifyInfo(
    var userName: String? = null,
    var countryCode: String? = null,
    var ctn: String? = null,
    var city: String? = null,
    var pushReceiveAgreeYn: String? = null,
    var pushMsgLangCode: String? = null,
    var appPushToken: String? = null
)
