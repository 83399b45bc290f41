/*
 * Runs the initialize check through the sign repository rather than the search repository, passing
 * the InitializeRequest from Params unchanged and returning its Single.
 */
package com.example.domain.usecase.home

import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.repository.SignRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class InitializeUseCase @Inject constructor(
    private val signRepository: SignRepository
) : UseCase<InitializeUseCase.Params, Single<InitializeResponse>>() {
    override fun buildUseCaseObservable(params: Params): Single<InitializeResponse> {
        return signRepository.initializeCheck(params.initializeRequest)
    }

    /**
     * Holds the one request that this use case forwards; the request cannot be reassigned after
     * construction.
     */
    data class Params constructor(val initializeRequest: InitializeRequest)
}
