package com.example.domain.usecase.token

import D8.b_2
import com.example.domain.repository.TokenRepository
import base.NoParamUseCase
import javax.inject.Inject

/**
 * Takes no parameters and returns the repository's b_2 unchanged.
 */
class DeleteTokenUseCase @Inject constructor(
        private val tokenRepository: TokenRepository) : NoParamUseCase<b_2>() {

    override fun buildUseCaseObservable(): b_2 {
        return tokenRepository.deleteToken()
    }
}
