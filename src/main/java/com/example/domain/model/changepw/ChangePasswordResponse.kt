/*
 * Holds the reply to a password change as mutable strings that default to empty, and supports Java
 * serialization.
 */
package com.example.domain.model.changepw

import java.io.Serializable

data class ChangePasswordResponse (
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
): Serializable
