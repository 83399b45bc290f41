/*
 * Carries a user info request as mutable string fields that default to empty and can be
 * serialized.
 */
package com.example.domain.model.userinfo

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument constructor.
 */
data class UserInfoRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType : String = "",
    var userId: String = "",
    var userCd: String = "",
    var requestDate: String = ""
) : Serializable
