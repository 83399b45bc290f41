/*
 * Holds a staff-list reply with code, message and status; data defaults to an empty
 * AuctionStaffList.
 */
package com.example.domain.model.auction

data class GetAuctionStaffListResponse(
    var code: String = "",
    var message: String = "",
    var status : Int = 0,
    var data : AuctionStaffList = AuctionStaffList()
)
