/*
 * Declares two Retrofit GET endpoints as suspend functions returning the raw Response wrapper, so
 * callers can check the HTTP status and error body themselves.
 */
package com.example.data.network.service

import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.model.zendesk.ZendeskTokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface NewV2WiniApi {
    @GET("/zendesk/user-info")
    suspend fun zendeskToken(): Response<ZendeskTokenResponse>

    /**
     * The countryCode path value is inserted without URL-encoding, so reserved characters pass
     * through unchanged; language travels as a header.
     */
    @GET("/notice/countries/{countryCode}")
    suspend fun homeCountryNotice(
        @Header("wini-select-language") language: String,
        @Path("countryCode", encoded = true) countryCode: String
    ): Response<HomeCountryNoticeResponse>

}
