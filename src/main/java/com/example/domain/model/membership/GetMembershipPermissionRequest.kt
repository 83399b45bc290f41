/*
 * Carries the seven non-null string fields of a membership-permission request as a Serializable
 * object, with the same layout as the fresh-stock request.
 */
package com.example.domain.model.membership

import java.io.Serializable

class GetMembershipPermissionRequest (
        var appId: String,
        var appVersion: String,
        var transactionId: String,
        var deviceOSType: String,
        var deviceCountryCode: String,
        var deviceLangCode: String,
        var requestDate: String
): Serializable {
    /**
     * The no-argument constructor sets every field to an empty string.
     */
    constructor(): this("","", "","","","","")
}
