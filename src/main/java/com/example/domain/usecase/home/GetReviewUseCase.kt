/*
 * Loads reviews: a GetReviewItemsRequest inside Params is handed to
 * SearchRepository.getReviewList, and its Single of GetReviewItemsResponse becomes the use case's
 * result.
 */
package com.example.domain.usecase.home

import com.example.domain.model.reviews.GetReviewItemsRequest
import com.example.domain.model.reviews.GetReviewItemsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetReviewUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetReviewUseCase.Params, Single<GetReviewItemsResponse>>() {

    /**
     * The request is the only input; buildUseCaseObservable reads nothing from this class except
     * it and the injected repository.
     */
    data class Params(val getReviewItemsRequest: GetReviewItemsRequest)

    /**
     * Returns the repository's Single directly, with errors passed through unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetReviewItemsResponse> {
        return searchRepository.getReviewList(params.getReviewItemsRequest)
    }

}
