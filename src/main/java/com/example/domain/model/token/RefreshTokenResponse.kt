/*
 * Pairs an access token with a refresh token; both are empty strings by default.
 */
package com.example.domain.model.token

data class RefreshTokenResponse(
    val accessToken: String = "",
    val refreshToken: String = ""
)
