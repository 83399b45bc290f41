/*
 * Holds the reply to an import-regulation lookup: the echoed app and transaction fields, HTTP and
 * error status, and an optional payload.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

/**
 * The numeric fields default to 0, and `response` stays null until it is set.
 */
data class GetItemDetailImportRegulationResponse (
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var httpCode: Int = 0,
    var ttl: Int = 0,
    var errorCode: String = "",
    var errorDescription: String = "",
    var result: String = "",
    var response: ImportRegulationInfo? = null,
) : Serializable
