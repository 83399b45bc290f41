/*
 * Wraps a list of AuctionStaff entries; the list defaults to empty, not null.
 */
package com.example.domain.model.auction

data class AuctionStaffList(
    var list: List<AuctionStaff> = ArrayList()
)
