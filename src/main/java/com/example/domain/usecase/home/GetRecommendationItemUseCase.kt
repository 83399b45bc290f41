/*
 * Gets recommended items by passing the GetRecommItemsRequest held in Params to
 * SearchRepository.getRecommendationItemList and returning the Single it produces.
 */
package com.example.domain.usecase.home

import com.example.domain.model.recommendation.GetRecommItemsRequest
import com.example.domain.model.recommendation.GetRecommItemsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

/**
 * Depends only on SearchRepository, injected through the constructor, and keeps no other state, so
 * the same instance can build several Singles from different Params.
 */
class GetRecommendationItemUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetRecommendationItemUseCase.Params, Single<GetRecommItemsResponse>>() {

    data class Params(val getRecommItemsRequest: GetRecommItemsRequest)

    /**
     * Returns the repository's Single as is, with no mapping, filtering or error handling
     * here.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetRecommItemsResponse> {
        return searchRepository.getRecommendationItemList(params.getRecommItemsRequest)
    }

}
