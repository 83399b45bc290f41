/*
 * Fetches shipping schedule info by taking the request wrapped in Params and handing it unchanged
 * to the search repository, returning that repository's Single as it is.
 */
package com.example.domain.usecase.home

import com.example.domain.model.shipping.GetShippingScheduleInfoRequest
import com.example.domain.model.shipping.GetShippingScheduleInfoResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class GetShippingScheduleUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetShippingScheduleUseCase.Params, Single<GetShippingScheduleInfoResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<GetShippingScheduleInfoResponse> {
        return searchRepository.getShippingSchedule(params.getShippingScheduleInfoRequest)
    }

    /**
     * The request is a val, so it cannot change once Params is built.
     */
    data class Params constructor(val getShippingScheduleInfoRequest: GetShippingScheduleInfoRequest)
}
