/*
 * Declares login, logout, token validation and an initialize check. Nothing in these signatures
 * enforces an order between them, so any required sequence is left to callers.
 */
package com.example.domain.repository

import io.reactivex.Single

import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse

/**
 * Login, logout and token validation, each returning its response wrapped in Single.
 */
interface SignRepository {
    fun login(loginRequest: LoginRequest): Single<LoginResponse>
    fun logout(logoutRequest: LogoutRequest): Single<LogoutResponse>
    fun validateToken(validationTokenRequest: ValidationTokenRequest): Single<ValidationTokenResponse>
    fun initializeCheck(initializeRequest: InitializeRequest): Single<InitializeResponse>
}
