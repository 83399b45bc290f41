/*
 * Reads the current Token from the coroutine-package TokenRepository. execute is an ordinary
 * non-suspend call that returns the Token directly, without an Rx or Flow wrapper.
 */
package com.example.domain.usecase.token

import com.example.domain.model.token.Token
import com.example.domain.repository.coroutinerepo.TokenRepository
import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
        private val tokenRepository: TokenRepository) {

    fun execute(): Token {
        return tokenRepository.getToken()
    }
}
