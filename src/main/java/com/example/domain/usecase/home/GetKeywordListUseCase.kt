/*
 * Fetches keyword lists: a GetKeywordsRequest goes in through Params and
 * SearchRepository.getKeywordList supplies the Single of GetKeywordsResponse.
 */
package com.example.domain.usecase.home

import com.example.domain.model.keyword.GetKeywordsRequest
import com.example.domain.model.keyword.GetKeywordsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetKeywordListUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetKeywordListUseCase.Params, Single<GetKeywordsResponse>>() {

    data class Params(val getKeywordListRequest: GetKeywordsRequest)

    /**
     * Hands the request straight to the repository and returns its Single, adding no mapping or
     * error handling.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetKeywordsResponse> {
        return searchRepository.getKeywordList(params.getKeywordListRequest)
    }

}
