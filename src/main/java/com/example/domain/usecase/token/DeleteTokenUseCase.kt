/*
 * Deletes the stored token through the Rx TokenRepository from the plain repository package. The
 * use case adds no extra steps around the call.
 */
package com.example.domain.usecase.token

import io.reactivex.Completable
import com.example.domain.repository.TokenRepository
import base.NoParamUseCase
import javax.inject.Inject

/**
 * Takes no parameters and returns the repository's Completable unchanged.
 */
class DeleteTokenUseCase @Inject constructor(
        private val tokenRepository: TokenRepository) : NoParamUseCase<Completable>() {

    override fun buildUseCaseObservable(): Completable {
        return tokenRepository.deleteToken()
    }
}
