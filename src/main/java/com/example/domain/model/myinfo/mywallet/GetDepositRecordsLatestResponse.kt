/*
 * Read-only latest deposit record reply, where text fields default to null and amount and balance
 * default to zero.
 */
package com.example.domain.model.myinfo.mywallet

data class GetDepositRecordsLatestResponse(
    val eventDatetime: String ?= null,
    val eventType: String ?= null,
    val depositAmount: Int = 0,
    val bookingCd: String ?= null,
    val itemListingId: String ?= null,
    val itemName: String ?= null,
    val eventBalance: Int = 0,
)
