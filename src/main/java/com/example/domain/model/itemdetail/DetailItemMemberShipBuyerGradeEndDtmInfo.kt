/*
 * Holds one date-time split into separate fields down to nanoseconds, plus a nested chronology
 * object.
 */
package com.example.domain.model.itemdetail

/**
 * Month and weekday are strings; every field defaults to zero or empty.
 */
data class DetailItemMemberShipBuyerGradeEndDtmInfo(
    var year : Int = 0,
    var month : String = "",
    var monthValue : Int = 0,
    var dayOfMonth : Int = 0,
    var hour : Int = 0,
    var minute : Int = 0,
    var second : Int = 0,
    var nano : Int = 0,
    var dayOfWeek : String = "",
    var dayOfYear : Int = 0,
    var chronology: DetailItemMemberShipBuyerChronologyInfo = DetailItemMemberShipBuyerChronologyInfo(),
)
