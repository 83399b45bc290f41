/*
 * Adapts the search repository's most-viewed lookup to the UseCase base. Params pairs the request
 * with a country code, and buildUseCaseObservable forwards both unchanged, in that order,
 * returning the repository's Single without transforming it.
 */
package com.example.domain.usecase.home

import ta.UseCase
import com.example.domain.model.mostview.GetMostViewRequest
import com.example.domain.model.mostview.GetMostViewResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject

class GetMostViewItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetMostViewItemUseCase.Params, Single<GetMostViewResponse>>() {

    data class Params(val getMostViewRequest: GetMostViewRequest, val countryCd: String)

    override fun buildUseCaseObservable(params: Params): Single<GetMostViewResponse> {
        return searchRepository.getMostViewItemInfo(params.getMostViewRequest, params.countryCd)
    }

}
