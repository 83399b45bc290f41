/*
 * Suspend contract for fetching the auction staff list, wrapped in a sandwich ApiResponse.
 */
package com.example.data.datasourse

import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.skydoves.sandwich.ApiResponse

interface SuspendAuctionApiDataSource {
    // 경매 담당자 요청
    suspend fun getAuctionStaffList(): ApiResponse<GetAuctionStaffListResponse>
}
