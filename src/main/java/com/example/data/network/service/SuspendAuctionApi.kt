/*
 * Declares one parameterless Retrofit GET returning the auction staff list wrapped in a Sandwich
 * ApiResponse.
 */
package com.example.data.network.service

import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface SuspendAuctionApi {
    @GET("user/buyer/csStaff-list")
    suspend fun getAuctionStaffList(): ApiResponse<GetAuctionStaffListResponse>
}
