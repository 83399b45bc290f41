/*
 * Loads truck filter information by passing the FilterTruckInfoRequest from Params to
 * SearchRepository.getTruckFilterInfo and returning its Single of FilterTruckInfoResponse, with no
 * mapping or error handling of its own.
 */
package com.example.domain.usecase.search.truck

import com.example.domain.model.truck.filter.FilterTruckInfoRequest
import com.example.domain.model.truck.filter.FilterTruckInfoResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetTruckFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<GetTruckFilterInfoUseCase.Params, Single<FilterTruckInfoResponse>>() {

    /**
     * Builds an [Single] which will be used when executing the current [GetTruckFilterInfoUseCase].
     */
    public override fun buildUseCaseObservable(params: GetTruckFilterInfoUseCase.Params): Single<FilterTruckInfoResponse> =
            searchRepository.getTruckFilterInfo(params.filterTruckInfoRequest)

    /**
     * Wraps the filter request, the only input the repository call receives.
     */
    data class Params(val filterTruckInfoRequest: FilterTruckInfoRequest)
}
