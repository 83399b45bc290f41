/*
 * Saves a Token through the Rx TokenRepository. Unlike the Single-returning use cases around it,
 * this one extends UseCase from the ta package and has a Completable result type.
 */
package com.example.domain.usecase.token

import io.reactivex.Completable
import com.example.domain.model.token.Token
import com.example.domain.repository.TokenRepository
import ta.UseCase
import javax.inject.Inject

/**
 * Stores the given token through TokenRepository.insertToken and returns its Completable unchanged.
 */
class UpdateNewTokenUseCase @Inject constructor(
        private val tokenRepository: TokenRepository) : UseCase<UpdateNewTokenUseCase.Params,Completable>() {

    /**
     * Params carries the one token to insert, and the token is passed on without any checks.
     */
    data class Params(val token:Token)

    override fun buildUseCaseObservable(params: Params): Completable {
        return tokenRepository.insertToken(params.token)
    }
}
