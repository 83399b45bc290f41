/*
 * Carries one deposit record entry, where amounts default to zero and booking, listing, item and
 * memo fields may stay null.
 */
package com.example.domain.model.myinfo.mywallet

data class DepositRecordsContentInfo(
    var eventDatetime: String = "",
    var eventType: String = "",
    var depositAmount: Int = 0,
    var bookingCd : String? = null,
    var itemListingId : String? = null,
    var itemName:String? = null,
    var eventBalance: Int = 0,
    var memoBuyer : String? = null
)
