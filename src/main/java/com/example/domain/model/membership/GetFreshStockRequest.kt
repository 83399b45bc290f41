/*
 * Carries the seven non-null string fields of a fresh-stock request as a Serializable object.
 */
package com.example.domain.model.membership

import java.io.Serializable

class GetFreshStockRequest(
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
