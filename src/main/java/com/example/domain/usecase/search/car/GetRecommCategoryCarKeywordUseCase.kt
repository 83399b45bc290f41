/*
 * Requests recommended category keywords for cars through SearchRepository and returns the
 * repository's Single unchanged. The bus and equip keyword use cases take the same request type.
 */
package com.example.domain.usecase.search.car

import io.reactivex.Single
import com.example.domain.model.recommendation.keyword.GetRecommCategoryCarKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetRecommCategoryCarKeywordUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetRecommCategoryCarKeywordUseCase.Params, GetRecommCategoryCarKeywordsResponse>() {

    /**
     * Calling getRecommCategoryCarKeyword, not the request type, is what yields
     * GetRecommCategoryCarKeywordsResponse.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetRecommCategoryCarKeywordsResponse> {
        return searchRepository.getRecommCategoryCarKeyword(params.getRecommCategoryKeywordsRequest)
    }

    /**
     * Wraps the single request so this use case fits the Params type parameter that ParamUseCase
     * expects.
     */
    data class Params(val getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest)
}
