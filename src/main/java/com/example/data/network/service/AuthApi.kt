/*
 * Declares the Retrofit POST to refresh-token; it returns a raw Retrofit Response, so callers read
 * the status code and body themselves.
 */
package com.example.data.network.service

import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("refresh-token")
    suspend fun refreshToken(
        @Body param: RefreshTokenRequest,
    ): Response<RefreshTokenResponse>
}
