/*
 * Wraps the truck recommended-category keyword lookup as a ParamUseCase: the caller puts a
 * GetRecommCategoryKeywordsRequest into Params, and the overridden buildUseCaseObservable passes
 * it unchanged to SearchRepository.getRecommCategoryTruckKeyword.
 */
package com.example.domain.usecase.search.truck

import io.reactivex.Single
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.model.recommendation.keyword.GetRecommCategoryTruckKeywordsResponse
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetRecommCategoryTruckKeywordUseCase @Inject constructor(
        private val searchRepository: SearchRepository) : ParamUseCase<GetRecommCategoryTruckKeywordUseCase.Params, GetRecommCategoryTruckKeywordsResponse>() {

    /**
     * Params holds only the request. As a data class it compares by value, so two Params with
     * equal requests are equal.
     */
    data class Params(val getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest)

    /**
     * The returned Single comes straight from the repository, so any error or threading behaviour is
     * the repository's.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetRecommCategoryTruckKeywordsResponse> {
        return searchRepository.getRecommCategoryTruckKeyword(params.getRecommCategoryKeywordsRequest)
    }
}
