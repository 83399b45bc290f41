package com.example.domain.usecase.token

import D8.b_2
import com.example.domain.model.token.Token
import com.example.domain.repository.TokenRepository
import base.ParamUseCase
import javax.inject.Inject

/**
 * Stores the given token through TokenRepository.insertToken and returns its b_2 unchanged.
 */
class UpdateNewTokenUseCase @Inject constructor(
        private val tokenRepository: TokenRepository) : ParamUseCase<UpdateNewTokenUseCase.Params,b_2>() {

    data class Params(val token:Token)

    override fun buildUseCaseObservable(params: Params): b_2 {
        return tokenRepository.insertToken(params.token)
    }
}
