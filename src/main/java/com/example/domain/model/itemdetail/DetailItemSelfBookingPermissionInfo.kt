/*
 * Serializable holder pairing a self-booking availability flag, kept as a string, with its refusal
 * message.
 */
package com.example.domain.model.itemdetail

import java.io.Serializable

data class DetailItemSelfBookingPermissionInfo(
    var isSelfBookingAvail: String,
    var disallowSelfBookingMessage: String
) : Serializable {
    constructor() : this("", "")
}
