/*
 * Holds a sub-filter equip info response: identifiers, a SubEquipFilter list, and result and error
 * strings.
 */
package com.example.domain.model.equip.filter.sub

import java.io.Serializable

/* SUB필터장착정보조회 */
data class SubFilterEquipInfoResponse(
    var appId: String,
    var appVersion: String,
    var transactionId: String,

    var filterInfo: List<SubEquipFilter>,

    var responseDate: String,
    var result: String,
    var errorCode: String,
    var errorDescription: String
) : Serializable {
    /**
     * Fills every field with empty strings or an empty list, so nothing starts null.
     */
    constructor() : this("", "", "", emptyList(), "", "", "", "")
}
