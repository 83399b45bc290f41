/*
 * Serializable reply holder: ids, error code and text, HTTP code, nullable response, result and
 * ttl.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class SendImportRegulationMailResponse(
    var appId: String,
    var appVersion: String,
    var errorCode: String,
    var errorDescription: String,
    var httpCode: Int,
    var response: String?,
    var result: String,
    var transactionId: String,
    var ttl: Int
) : Serializable {
    /**
     * Defaults: empty strings, zeros, null response.
     */
    constructor() : this("", "", "", "", 0, null, "", "", 0)
}
