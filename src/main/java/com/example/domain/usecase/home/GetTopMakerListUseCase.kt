/*
 * Gets the top-maker list by passing the caller's TopMakersRequest unchanged to the search
 * repository and returning its Single with no operators added.
 */
package com.example.domain.usecase.home

import com.example.domain.model.topmakers.TopMakersRequest
import com.example.domain.model.topmakers.TopMakersResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class GetTopMakerListUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetTopMakerListUseCase.Params, Single<TopMakersResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<TopMakersResponse> {
        return searchRepository.getTopMakerList(params.topMakersRequest)
    }

    /**
     * Because topMakersRequest is a var, the request can be replaced on a Params that is reused
     * between builds.
     */
    data class Params constructor(var topMakersRequest: TopMakersRequest)
}
