/*
 * Requests recommended category keywords for equipment through SearchRepository and returns the
 * repository's Single unchanged. The bus and car keyword use cases take the same request type.
 */
package com.example.domain.usecase.search.equip

import io.reactivex.Single
import com.example.domain.model.recommendation.keyword.GetRecommCategoryEquipKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.repository.SearchRepository
import base.ParamUseCase
import javax.inject.Inject

class GetRecommCategoryEquipKeywordUseCase @Inject constructor(private val searchRepository: SearchRepository) : ParamUseCase<GetRecommCategoryEquipKeywordUseCase.Params, GetRecommCategoryEquipKeywordsResponse>() {

    /**
     * Calling getRecommCategoryEquipKeyword is what selects the equip response. The same request
     * object would type-check with the bus or car keyword use case too.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetRecommCategoryEquipKeywordsResponse> {
        return searchRepository.getRecommCategoryEquipKeyword(params.getRecommCategoryKeywordsRequest)
    }

    data class Params(val getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest)
}
