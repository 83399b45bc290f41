/*
 * Turns a TopMakersRequest into a Single of TopMakersResponse by passing it unchanged to the
 * search repository's top-maker list call.
 */
package com.example.domain.usecase.home

import com.example.domain.model.topmakers.TopMakersRequest
import com.example.domain.model.topmakers.TopMakersResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class GetSearchByLocationListUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetSearchByLocationListUseCase.Params, Single<TopMakersResponse>>() {

    /**
     * Uses the same repository call as GetTopMakerListUseCase, so equal requests give equal
     * results from both.
     */
    override fun buildUseCaseObservable(params: Params): Single<TopMakersResponse> {
        return searchRepository.getTopMakerList(params.topMakersRequest)
    }

    data class Params constructor(var topMakersRequest: TopMakersRequest)
}
