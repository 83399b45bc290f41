/*
 * Wraps a self-booking validation request in Params and passes it to the search repository,
 * returning the repository's Single as is, with no mapping or error handling of its own.
 */
package com.example.domain.usecase.selfbooking

import com.example.domain.model.selfbooking.GetSelfBookingValidationRequest
import com.example.domain.model.selfbooking.GetSelfBookingValidationResponse
import com.example.domain.repository.SearchRepository

import io.reactivex.Single

import javax.inject.Inject

import ta.UseCase

class GetSelfBookingValidationUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetSelfBookingValidationUseCase.Params, Single<GetSelfBookingValidationResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<GetSelfBookingValidationResponse> {
        return searchRepository.getSelfBookingValidationInfo(params.getSelfBookingValidationRequest)
    }

    /**
     * The base UseCase takes one params type, so the single request travels inside this wrapper.
     */
    data class Params(
        val getSelfBookingValidationRequest: GetSelfBookingValidationRequest
    )
}
