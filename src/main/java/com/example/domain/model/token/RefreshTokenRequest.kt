/*
 * Holds one refresh token string, which is empty when none is given.
 */
package com.example.domain.model.token

data class RefreshTokenRequest(
    val refreshToken: String = ""
)
