/*
 * Declares a second set of Retrofit suspend routes for token refresh, item-detail country notices
 * and the luxury-vehicle inquiry flow, each returning a Sandwich ApiResponse that the caller
 * inspects for success or failure. Each of the four luxury calls sends its language in the
 * standard Accept-Language header. The interface holds no state.
 */
package com.example.data.network.service

import com.example.domain.model.itemdetail.CountryNoticeResponse
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.RefreshTokenResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface V2WiniApi {

    @GET("v2/api/items/detail/notice")
    suspend fun getCountryNotice(): ApiResponse<CountryNoticeResponse>

    @POST("refresh-token")
    suspend fun refreshToken(
        @Body param: RefreshTokenRequest
    ): ApiResponse<RefreshTokenResponse>

    @GET("v2/staff")
    suspend fun getLuxuryStaff(
        @Header("Accept-Language") language: String,
        @Query("role") role: String
    ): ApiResponse<LuxuryStaffResponse>

    @POST("v2/inquiry/luxury")
    suspend fun makeLuxuryInquiry(
        @Header("Accept-Language") language: String,
        @Body param: LuxuryInquiryRequest
    ): ApiResponse<LuxuryInquiryResponse>

    @GET("v2/product/luxury")
    suspend fun getLuxuryInit(
        @Header("Accept-Language") language: String
    ): ApiResponse<LuxuryInitResponse>

    /**
     * All six filters are non-null Strings, so every query parameter is always sent. Numeric
     * values such as size and priceFrom must be formatted by the caller before the call.
     */
    @GET("v2/product/groups/vehicleType")
    suspend fun getLuxuryGroup(
        @Header("Accept-Language") language: String,
        @Query("productType") productType: String,
        @Query("size") size: String,
        @Query("vehicleType") vehicleType: String,
        @Query("makers") makers: String,
        @Query("priceFrom") priceFrom: String
    ): ApiResponse<LuxuryGroupResponse>
}
