/*
 * Requests recommended category keywords for buses by passing a GetRecommCategoryKeywordsRequest
 * to SearchRepository and returning the resulting Single as is.
 */
package com.example.domain.usecase.search.bus

import io.reactivex.Single
import com.example.domain.model.recommendation.keyword.GetRecommCategoryBusKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetRecommCategoryBusKeywordUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetRecommCategoryBusKeywordUseCase.Params, GetRecommCategoryBusKeywordsResponse>() {

    /**
     * The car and equip keyword use cases take this same request type, so calling
     * getRecommCategoryBusKeyword here is what chooses the bus response.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetRecommCategoryBusKeywordsResponse> {
        return searchRepository.getRecommCategoryBusKeyword(params.getRecommCategoryKeywordsRequest)
    }

    data class Params(val getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest)
}
