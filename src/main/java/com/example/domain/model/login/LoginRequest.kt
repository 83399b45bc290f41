/*
 * Serializable, mutable login payload of app, device and credential strings; every field defaults
 * to an empty string, and only appPushToken may also be null.
 */
package com.example.domain.model.login

import java.io.Serializable

data class LoginRequest(
    var appId: String = "",
    var appVersion: String = "",
    var appName: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var username: String = "",
    var password: String = "",
    var appPushToken: String? = "",
    var requestDate: String = ""
): Serializable
