/*
 * Carries one token string as a request payload.
 */
package com.example.domain.request.token

data class TokenRequest(
    val token : String
)
