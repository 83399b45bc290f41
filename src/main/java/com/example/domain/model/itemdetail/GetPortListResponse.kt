/*
 * Port list reply with status and error fields plus a nullable list of DetailItemPortInfo entries.
 */
package com.example.domain.model.itemdetail

data class GetPortListResponse(
    var httpCode: Int,

    var ttl: Int,

    var errorCode: String,

    var errorDescription: String,

    var responseDate: String,

    var result: String,

    var response: List<DetailItemPortInfo>?

)
