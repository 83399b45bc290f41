package com.example.domain.usecase.home

import com.example.domain.model.banners.GetBannerItemsRequest
import com.example.domain.model.banners.GetBannerItemsResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import oi.Observable
import ta.UseCase

/**
 * Use case for the banner list. It forwards the request to SearchRepository and adds no logic of
 * its own.
 */
class GetBannerListUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetBannerListUseCase.Params, Observable<GetBannerItemsResponse>>() {

    data class Params(val getBannerItemsRequest: GetBannerItemsRequest)

    /**
     * Returns the repository's Observable as is. Errors and empty results reach the caller
     * unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Observable<GetBannerItemsResponse> {
        return searchRepository.getBannerList(params.getBannerItemsRequest)
    }

}
