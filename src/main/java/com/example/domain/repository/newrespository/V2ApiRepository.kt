/*
 * Declares the app's v2 server calls: token refresh, a country notice, and the luxury section's
 * init, inquiry, group list and staff list. Every call suspends and returns Sandwich's
 * ApiResponse, so results arrive as success, error or exception values that callers branch on
 * rather than catch.
 */
package com.example.domain.repository.newrespository

import com.example.domain.model.itemdetail.CountryNoticeResponse
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.luxury.LuxuryStaffResponse
import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.RefreshTokenResponse
import com.skydoves.sandwich.ApiResponse

/**
 * Every luxury call takes a language argument first, and getLuxuryGroup passes each filter,
 * including size and priceFrom, as a String, so the caller formats numeric filters.
 */
interface V2ApiRepository {
    // 리프레쉬 토큰 발급
    suspend fun refreshToken(body: RefreshTokenRequest): ApiResponse<RefreshTokenResponse>

    // 럭셔리 상품, 이용안내
    suspend fun getCountryNotice(countryCd: String): ApiResponse<CountryNoticeResponse>

    // 럭셔리 초기화 (환율정보, 옵션 정보 등)
    suspend fun getLuxuryInit(
        language: String
    ): ApiResponse<LuxuryInitResponse>

    // 럭셔리 상담 신청
    suspend fun makeLuxuryInquiry(
        language: String,
        luxuryInquiryRequest: LuxuryInquiryRequest
    ): ApiResponse<LuxuryInquiryResponse>

    // 럭셔리 상산 목록
    suspend fun getLuxuryGroup(
        language: String,
        productType: String,
        size: String,
        vehicleType: String,
        makers: String,
        priceFrom: String
    ): ApiResponse<LuxuryGroupResponse>

    // 럭셔리 스텝 목록
    suspend fun getLuxuryStaff(language: String, role: String): ApiResponse<LuxuryStaffResponse>
}
