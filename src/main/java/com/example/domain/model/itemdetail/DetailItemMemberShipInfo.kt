/*
 * Groups an item's membership details around a nested buyer grade.
 */
package com.example.domain.model.itemdetail

/**
 * Only buyerGrade is non-null, defaulting to an empty grade; the rest default to null.
 */
data class DetailItemMemberShipInfo(
    var grade : String? = null,
    var permissions : String? = null,
    var reminderType : String? = null,
    var reminderValue : String? = null,
    var buyerGrade : DetailItemMemberShipBuyerGradeInfo = DetailItemMemberShipBuyerGradeInfo(),
    var purchaseQuantity : Int? = null
)
