/*
 * Asks SignRepository.validateToken to check a session token and returns the repository's Single
 * as is. The caller gets the repository's ValidationTokenResponse or its error, with no extra
 * handling here.
 */
package com.example.domain.usecase.token

import io.reactivex.Single
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.repository.SignRepository
import base.ParamUseCase
import javax.inject.Inject

class ValidationTokenUseCase @Inject constructor(
        private val signRepository: SignRepository
) : ParamUseCase<ValidationTokenUseCase.Params, ValidationTokenResponse>() {

        /**
         * Params wraps only the validation request, which reaches the repository unchanged.
         */
        data class Params(val validationTokenRequest: ValidationTokenRequest)

        override fun buildUseCaseObservable(params: Params): Single<ValidationTokenResponse> {
                return signRepository.validateToken(params.validationTokenRequest)
        }
}
