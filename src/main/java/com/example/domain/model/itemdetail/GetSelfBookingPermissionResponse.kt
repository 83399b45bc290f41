/*
 * Self-booking permission reply, with the same status fields but no no-arg constructor and no
 * Serializable.
 */
package com.example.domain.model.itemdetail

data class GetSelfBookingPermissionResponse (
    var httpCode: Int,
    var ttl: Int,
    var error: String,
    var errorDescription: String,
    var result: String,
    var response: DetailItemSelfBookingPermissionInfo
)
