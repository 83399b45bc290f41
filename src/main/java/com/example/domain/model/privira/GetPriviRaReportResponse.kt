package com.example.domain.model.privira

import java.io.Serializable

/**
 * Nested response defaults to an empty PriviRaReportInfo rather than null, and httpCode and ttl
 * default to zero.
 */
data class GetPriviRaReportResponse(
    var appId: String = "",
    var appVersion: String = "",
    var errorCode: String = "",
    var errorDescription: String = "",
    var httpCode: Int = 0,
    var response: PriviRaReportInfo = PriviRaReportInfo(),
    var result: String = "",
    var transactionId: String = "",
    var ttl: Int = 0,
) : Serializable
