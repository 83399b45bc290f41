/*
 * Describes a buyer grade: id, name, end date-time and an optional reminder.
 */
package com.example.domain.model.itemdetail

data class DetailItemMemberShipBuyerGradeInfo(
    var id : String = "",
    var name : String = "",
    var endDtm: DetailItemMemberShipBuyerGradeEndDtmInfo = DetailItemMemberShipBuyerGradeEndDtmInfo(),
    var reminder : String? = null
)
