package com.example.domain.usecase.search.car

import reactive.Observable
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.repository.SearchRepository
import base.UseCase
import javax.inject.Inject

/**
 * Use case that hands a car filter request to the search repository and returns its observable
 * unchanged, with no mapping or error handling.
 */
class GetCarFilterInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<FilterCarInfoResponse, GetCarFilterInfoUseCase.Params>() {

    /**
     * Emissions and errors come directly from the repository call.
     */
    override fun buildUseCaseObservable(params: Params): Observable<FilterCarInfoResponse> {
        return searchRepository.getCarFilterInfo(params.filterCarInfoRequest)
    }

    /**
     * Single-field wrapper so the request matches the base UseCase's Params type.
     */
    data class Params(val filterCarInfoRequest: FilterCarInfoRequest)
}
