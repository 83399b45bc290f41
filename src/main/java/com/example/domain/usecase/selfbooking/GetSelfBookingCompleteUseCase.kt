package com.example.domain.usecase.selfbooking

import com.example.domain.model.selfbooking.GetSelfBookingCompleteRequest
import com.example.domain.model.selfbooking.GetSelfBookingCompleteResponse
import com.example.domain.repository.SearchRepository

import reactive.ObservableResult

import javax.inject.Inject

import usecase.ObservableUseCase

/**
 * Use case that obtains self-booking completion info from the search repository; the request
 * travels inside Params because the base ObservableUseCase takes a single params type.
 */
class GetSelfBookingCompleteUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    ObservableUseCase<GetSelfBookingCompleteUseCase.Params, ObservableResult<GetSelfBookingCompleteResponse>>() {

    /**
     * Returns the repository's observable as is, adding no mapping, retry or error handling here.
     */
    override fun buildUseCaseObservable(params: Params): ObservableResult<GetSelfBookingCompleteResponse> {
        return searchRepository.getSelfBookingCompleteInfo(params.getSelfBookingCompleteRequest)
    }

    data class Params(
        val getSelfBookingCompleteRequest: GetSelfBookingCompleteRequest
    )
}
