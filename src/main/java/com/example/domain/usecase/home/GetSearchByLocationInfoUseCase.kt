/*
 * Looks up search-by-location data by passing the SearchByLocationRequest in Params to
 * SearchRepository.getSearchByLocationInfo and returning that Single.
 */
package com.example.domain.usecase.home

import com.example.domain.model.searchbylocation.SearchByLocationRequest
import com.example.domain.model.searchbylocation.SearchByLocationResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetSearchByLocationInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetSearchByLocationInfoUseCase.Params, Single<SearchByLocationResponse>>() {

    /**
     * Unlike the other Params here the request is a var, so whatever it holds when
     * buildUseCaseObservable runs is what gets sent; reassigning it also changes equals and
     * hashCode.
     */
    data class Params(var searchByLocationRequest: SearchByLocationRequest)

    override fun buildUseCaseObservable(params: Params): Single<SearchByLocationResponse> {
        return searchRepository.getSearchByLocationInfo(params.searchByLocationRequest)
    }

}
