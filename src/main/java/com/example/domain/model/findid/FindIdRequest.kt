/*
 * Serializable, mutable string fields for a lookup by email; each defaults to an empty string.
 */
package com.example.domain.model.findid

import java.io.Serializable

data class FindIdRequest(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var deviceOSType: String = "",
    var countryCode: String = "",
    var email: String = "",
    var requestDate: String = "",
) : Serializable
