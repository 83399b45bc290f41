package com.example.domain.usecase.search.car

import reactive.Observable
import com.example.domain.model.recommendation.keyword.GetRecommCategoryCarKeywordsResponse
import com.example.domain.model.recommendation.keyword.GetRecommCategoryKeywordsRequest
import com.example.domain.repository.SearchRepository
import base.UseCase
import javax.inject.Inject

/**
 * Use case for recommended category keywords for cars, passing the request straight to the search
 * repository.
 */
class GetRecommCategoryCarKeywordUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<GetRecommCategoryCarKeywordsResponse, GetRecommCategoryCarKeywordUseCase.Params>() {

    /**
     * The shared keyword request goes to the car-specific repository method, which decides the car
     * response type.
     */
    override fun buildUseCaseObservable(params: Params): Observable<GetRecommCategoryCarKeywordsResponse> {
        return searchRepository.getRecommCategoryCarKeyword(params.getRecommCategoryKeywordsRequest)
    }

    /**
     * The request type is shared with the bus and equip keyword use cases; changing it affects all
     * three.
     */
    data class Params(val getRecommCategoryKeywordsRequest: GetRecommCategoryKeywordsRequest)
}
