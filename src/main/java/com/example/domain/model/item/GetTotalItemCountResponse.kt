/*
 * Mutable, serializable holder for the fields of a total item count response.
 */
package com.example.domain.model.item

import java.io.Serializable

data class GetTotalItemCountResponse(
    var appId: String = "",
    var appVersion: String = "",
    var transactionId: String = "",
    var itemCount: String? = null,
    var responseDate: String = "",
    var result: String = "",
    var errorCode: String = ""
) : Serializable
