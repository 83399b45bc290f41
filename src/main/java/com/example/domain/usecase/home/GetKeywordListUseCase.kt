package com.example.domain.usecase.home

import com.example.domain.model.keyword.GetKeywordsRequest
import com.example.domain.model.keyword.GetKeywordsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import oi.Observable
import ta.UseCase

/**
 * Use case for the keyword list. It delegates the request to SearchRepository and adds no logic of
 * its own.
 */
class GetKeywordListUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetKeywordListUseCase.Params, Observable<GetKeywordsResponse>>() {

    /**
     * The property name says keyword list, but its type is GetKeywordsRequest.
     */
    data class Params(val getKeywordListRequest: GetKeywordsRequest)

    override fun buildUseCaseObservable(params: Params): Observable<GetKeywordsResponse> {
        return searchRepository.getKeywordList(params.getKeywordListRequest)
    }

}
