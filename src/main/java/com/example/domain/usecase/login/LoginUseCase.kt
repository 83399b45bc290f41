package com.example.domain.usecase.login

import D8.j_2

import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.SignRepository

import base.UseCase

import javax.inject.Inject

/**
 * Wraps the repository login call so callers run it through the shared UseCase base with a single
 * Params object.
 */
class LoginUseCase @Inject constructor(
        private val signRepository: SignRepository,
) : UseCase<LoginUseCase.Params, LoginResponse>() {

    override fun buildUseCaseObservable(params: Params): j_2<LoginResponse> {
        return signRepository.login(params.loginRequest)
    }

    /**
     * Holds only the request; no validation happens here before it reaches the repository.
     */
    data class Params(val loginRequest: LoginRequest)
}
