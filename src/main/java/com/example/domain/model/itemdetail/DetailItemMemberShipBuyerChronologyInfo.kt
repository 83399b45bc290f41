/*
 * Holds two mutable string fields that default to empty strings.
 */
package com.example.domain.model.itemdetail

data class DetailItemMemberShipBuyerChronologyInfo(
    var calendarType: String = "",
    var id: String = ""
)
