package com.example.domain.usecase.selfbooking

import com.example.domain.model.selfbooking.GetSelfBookingCompleteRequest
import com.example.domain.model.selfbooking.GetSelfBookingCompleteResponse
import com.example.domain.repository.SearchRepository

import io.reactivex.Single

import javax.inject.Inject

import ta.UseCase

/**
 * Use case that obtains self-booking completion info from the search repository; the request
 * travels inside Params because the base UseCase takes a single params type.
 */
class GetSelfBookingCompleteUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetSelfBookingCompleteUseCase.Params, Single<GetSelfBookingCompleteResponse>>() {

    /**
     * Returns the repository's observable as is, adding no mapping, retry or error handling here.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetSelfBookingCompleteResponse> {
        return searchRepository.getSelfBookingCompleteInfo(params.getSelfBookingCompleteRequest)
    }

    data class Params(
        val getSelfBookingCompleteRequest: GetSelfBookingCompleteRequest
    )
}
