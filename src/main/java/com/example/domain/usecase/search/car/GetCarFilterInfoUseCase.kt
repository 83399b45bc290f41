/*
 * Fetches car filter information by handing a FilterCarInfoRequest to the injected
 * SearchRepository and returning the Single it gives back, with nothing changed.
 */
package com.example.domain.usecase.search.car

import io.reactivex.Single
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetCarFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetCarFilterInfoUseCase.Params, FilterCarInfoResponse>() {

    /**
     * The request passes straight through, and nothing is caught, mapped or retried here, so
     * errors reach subscribers as the repository emits them.
     */
    override fun buildUseCaseObservable(params: Params): Single<FilterCarInfoResponse> {
        return searchRepository.getCarFilterInfo(params.filterCarInfoRequest)
    }

    data class Params(val filterCarInfoRequest: FilterCarInfoRequest)
}
