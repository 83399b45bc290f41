/*
 * Declares the second-version remote calls for luxury purchases, staff lookup, token refresh and
 * per-country notices. Each call suspends and returns a sandwich ApiResponse, so callers branch on
 * its success or failure result instead of catching exceptions.
 */
package com.example.data.datasourse.newdatasourse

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
 * Every product-list filter, including size, makers and price, is passed as a String. Most calls
 * take a language argument, while the purchase inquiry sends it beside its request body.
 */
interface V2ApiDataSource {

    // 역할별 스태프 정보 요청
    suspend fun getLuxuryStaff(
        language: String,
        role: String,
    ): ApiResponse<LuxuryStaffResponse>

    // 명품구매 초기 정보 요청 API
    suspend fun getLuxuryInit(
        language: String,
    ): ApiResponse<LuxuryInitResponse>

    // 상품 목록 요청 API(상품 검색 필터링)
    suspend fun getLuxuryGroup(
        language: String,
        productType: String,
        size: String,
        vehicleType: String,
        makers: String,
        priceFrom: String
    ): ApiResponse<LuxuryGroupResponse>

    // refresh-token
    suspend fun refreshToken(
        body: RefreshTokenRequest,
    ): ApiResponse<RefreshTokenResponse>

    // 구매신청
    suspend fun makeLuxuryInquiry(
        language: String,
        luxuryInquiryRequest: LuxuryInquiryRequest,
    ): ApiResponse<LuxuryInquiryResponse>

    // 국가별 공지사항
    suspend fun getCountryNotice(
        countryCd: String,
    ): ApiResponse<CountryNoticeResponse>
}
