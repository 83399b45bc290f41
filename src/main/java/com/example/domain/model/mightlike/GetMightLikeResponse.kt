/*
 * Holds a might-like reply: status, error and tracking fields plus a nullable list of
 * CarModelWithHighViewsByUser entries.
 */
package com.example.domain.model.mightlike

import java.io.Serializable

data class GetMightLikeResponse(
    var result: String,
    var appVersion: String,
    var errorDescription: String,
    var appId: String,
    var errorCode: String,
    var transactionId: String,
    var responseDate: Long,
    var carModelWithHighViewsByUser: List<CarModelWithHighViewsByUser>?
) : Serializable {
    /**
     * The defaults are empty strings, 0L and an empty list, so the list starts non-null.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        0L,
        emptyList()
    )
}
