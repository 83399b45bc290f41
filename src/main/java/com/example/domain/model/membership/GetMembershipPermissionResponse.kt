/*
 * Holds a Serializable membership-permission reply in which every field is nullable except
 * membership, which is a non-null MembershipItem.
 */
package com.example.domain.model.membership

import java.io.Serializable

data class GetMembershipPermissionResponse (
    var appId: String?,
    var appVersion: String?,
    var transactionId: String?,
    var membership: MembershipItem,
    var responseDate: String?,
    var result: String?,
    var errorCode: String?,
    var errorDescription: String?,
): Serializable {
    /**
     * The no-argument constructor sets seven fields to null but builds a MembershipItem from empty
     * strings and one null, because membership cannot be null.
     */
    constructor(): this(null,null,null, MembershipItem("", null, "", ""), null,null,null,null)
}
