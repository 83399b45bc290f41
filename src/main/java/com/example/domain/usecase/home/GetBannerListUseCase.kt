/*
 * Passes a GetBannerItemsRequest, wrapped in Params, to SearchRepository.getBannerList and returns
 * the resulting Single to whoever runs the use case.
 */
package com.example.domain.usecase.home

import com.example.domain.model.banners.GetBannerItemsRequest
import com.example.domain.model.banners.GetBannerItemsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

/**
 * The repository arrives through constructor injection as a private val, so one repository stays
 * bound for the life of this use case.
 */
class GetBannerListUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetBannerListUseCase.Params, Single<GetBannerItemsResponse>>() {

    data class Params(val getBannerItemsRequest: GetBannerItemsRequest)

    /**
     * Returns the repository's Single as is. Errors and empty results reach the caller
     * unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetBannerItemsResponse> {
        return searchRepository.getBannerList(params.getBannerItemsRequest)
    }

}
