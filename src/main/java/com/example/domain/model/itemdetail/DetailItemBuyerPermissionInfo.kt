/*
 * Pairs a DetailItemBuyerInfo list with a string, both empty by default.
 */
package com.example.domain.model.itemdetail

data class DetailItemBuyerPermissionInfo(
    var permissionList: List<DetailItemBuyerInfo> = listOf(),
    var userGradeNm: String = ""
)
