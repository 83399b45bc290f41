/*
 * Holds one password-change request as mutable, serializable fields.
 */
package com.example.domain.model.changepw

import java.io.Serializable

data class ChangePasswordRequest(
    var appId: String, var appVersion: String, var transactionId: String, var deviceOSType: String,
    var userId: String, var userCd: String, var password: String, var requestDate: String,
    var appLangCode: String?
) : Serializable {
    /**
     * No-arg form leaves all fields empty except appLangCode, set to en.
     */
    constructor() : this("", "", "", "", "", "", "", "", "en")
}
