/*
 * Mutable, serializable request that bundles tracking fields, user identifiers and a
 * UserModifyInfo list; requestDate is a String.
 */
package com.example.domain.model.modifyuserinfo

import java.io.Serializable

data class ModifyUserInfoRequest(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var deviceOSType: String,
    var userInfo: List<UserModifyInfo>,
    var userId: String,
    var userCd: String,
    var requestDate: String

) : Serializable {
    /**
     * Every field defaults to empty.
     */
    constructor() : this("", "", "", "", arrayListOf(),"","","")
}
