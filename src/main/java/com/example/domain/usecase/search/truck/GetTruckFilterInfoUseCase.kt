package com.example.domain.usecase.search.truck

import com.example.domain.model.truck.filter.FilterTruckInfoRequest
import com.example.domain.model.truck.filter.FilterTruckInfoResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import oi.Observable
import ta.UseCase

/**
 * Use case that fetches truck filter info; the request passes through untouched and the response
 * stream comes straight from the repository.
 */
class GetTruckFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<GetTruckFilterInfoUseCase.Params, Observable<FilterTruckInfoResponse>>() {

    /**
     * Builds an [Observable] which will be used when executing the current [GetTruckFilterInfoUseCase].
     */
    public override fun buildUseCaseObservable(params: GetTruckFilterInfoUseCase.Params): Observable<FilterTruckInfoResponse> =
            searchRepository.getTruckFilterInfo(params.filterTruckInfoRequest)

    /**
     * Params wrapper so this use case fits the generic UseCase signature.
     */
    data class Params(val filterTruckInfoRequest: FilterTruckInfoRequest)
}
