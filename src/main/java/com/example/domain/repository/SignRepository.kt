package com.example.domain.repository

import D8.j_2

import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse

/**
 * Login, logout and token validation, each returning its response wrapped in j_2.
 */
interface SignRepository {
    fun login(loginRequest: LoginRequest): j_2<LoginResponse>
    fun logout(logoutRequest: LogoutRequest): j_2<LogoutResponse>
    fun validateToken(validationTokenRequest: ValidationTokenRequest): j_2<ValidationTokenResponse>
}
