/*
 * Declares one suspending call that fetches the auction staff list, wrapped in a sandwich
 * ApiResponse.
 */
package com.example.domain.repository

import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.skydoves.sandwich.ApiResponse

interface SuspendAuctionApiRepository {
    suspend fun getAuctionStaffList(): ApiResponse<GetAuctionStaffListResponse>
}
