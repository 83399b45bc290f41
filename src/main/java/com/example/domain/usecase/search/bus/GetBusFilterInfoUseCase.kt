/*
 * Fetches bus filter information by handing a FilterBusInfoRequest to the injected
 * SearchRepository and returning the Single it gives back, with nothing changed.
 */
package com.example.domain.usecase.search.bus

import io.reactivex.Single
import com.example.domain.model.bus.filter.FilterBusInfoRequest
import com.example.domain.model.bus.filter.FilterBusInfoResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetBusFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetBusFilterInfoUseCase.Params, FilterBusInfoResponse>() {

    /**
     * Nothing is mapped, scheduled or caught here, so subscribers get the repository's Single
     * exactly as it is, including any error it emits.
     */
    override fun buildUseCaseObservable(params: Params): Single<FilterBusInfoResponse> {
        return searchRepository.getBusFilterInfo(params.filterBusInfoRequest)
    }

    data class Params(val filterBusInfoRequest: FilterBusInfoRequest)
}
