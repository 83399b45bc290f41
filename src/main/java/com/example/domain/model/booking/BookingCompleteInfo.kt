/*
 * Holds a listing id, item image, name, detail URL and optional staff info; itemImageUrl and
 * itemName are nullable yet default to empty strings.
 */
package com.example.domain.model.booking

import com.example.domain.model.itemdetail.DetailItemStaffInfoVoInfo

data class BookingCompleteInfo(
    var listingId: String = "",
    var itemImageUrl: String? = "",
    var itemName: String? = "",
    var itemDetailUrl: String? = null,
    var staffResponse: DetailItemStaffInfoVoInfo? = null,
)
