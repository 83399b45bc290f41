package com.example.domain.usecase.login

import io.reactivex.Single

import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.SignRepository

import base.ParamUseCase

import javax.inject.Inject

/**
 * Wraps the repository login call so callers run it through the shared ParamUseCase base with a single
 * Params object.
 */
class LoginUseCase @Inject constructor(
        private val signRepository: SignRepository,
) : ParamUseCase<LoginUseCase.Params, LoginResponse>() {

    override fun buildUseCaseObservable(params: Params): Single<LoginResponse> {
        return signRepository.login(params.loginRequest)
    }

    /**
     * Holds only the request; no validation happens here before it reaches the repository.
     */
    data class Params(val loginRequest: LoginRequest)
}
