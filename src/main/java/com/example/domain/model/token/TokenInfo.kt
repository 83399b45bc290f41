/*
 * Holds a nullable JWT token and a nullable refresh token, both null until assigned and changeable
 * afterward.
 */
package com.example.domain.model.token

data class TokenInfo(
    var jwtToken: String? = null,
    var refreshToken: String? = null,
)
