/*
 * Forwards a truck sub-filter info request to SearchRepository.getSubTruckFilterInfo and returns
 * its Single as is. The use case adds no mapping, caching or error handling of its own.
 */
package com.example.domain.usecase.search.truck

import io.reactivex.Single
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoRequest
import com.example.domain.model.truck.filter.sub.SubFilterTruckInfoResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetTruckSubFilterInfoUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : ParamUseCase<GetTruckSubFilterInfoUseCase.Params, SubFilterTruckInfoResponse>() {

    /**
     * The single request object in Params is handed to the repository unchanged.
     */
    data class Params(val subFilterTruckInfoRequest: SubFilterTruckInfoRequest)

    override fun buildUseCaseObservable(params: Params): Single<SubFilterTruckInfoResponse> {
        return searchRepository.getSubTruckFilterInfo(params.subFilterTruckInfoRequest)
    }
}
