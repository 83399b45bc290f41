/*
 * Wraps status and error fields around a nullable list of DetailItemTypeSizeInfo entries.
 */
package com.example.domain.model.itemdetail

data class GetTypeSizeListResponse(
    var httpCode: Int,
    var ttl: Int,
    var error: String,
    var errorDescription: String,
    var result: String,
    var response: List<DetailItemTypeSizeInfo>?
)
