/*
 * Adapts the search repository's might-like lookup to the UseCase base. Params bundles the request
 * with a user code, and buildUseCaseObservable forwards both unchanged, in that order, returning
 * the repository's Single without transforming it.
 */
package com.example.domain.usecase.home

import ta.UseCase
import com.example.domain.model.mightlike.GetMightLikeRequest
import com.example.domain.model.mightlike.GetMightLikeResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject

class GetMightLikeItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetMightLikeItemUseCase.Params, Single<GetMightLikeResponse>>() {

    data class Params(val getMightLikeRequest: GetMightLikeRequest, val userCd: String)

    override fun buildUseCaseObservable(params: Params): Single<GetMightLikeResponse> {
        return searchRepository.getMightLikeItemInfo(params.getMightLikeRequest, params.userCd)
    }

}
