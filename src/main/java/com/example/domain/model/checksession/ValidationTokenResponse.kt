/*
 * Mutable response data where every field must be supplied, and Serializable lets instances pass
 * through Java serialization.
 */
package com.example.domain.model.checksession

import java.io.Serializable

data class ValidationTokenResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,
    var responseDate: String,
    var result: String,
    var ttl: Long,
    var errorCode: String,
    var errorDescription: String
) : Serializable
