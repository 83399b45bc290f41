package com.example.domain.usecase.home

import base.UseCase
import com.example.domain.model.mightlike.GetMightLikeRequest
import com.example.domain.model.mightlike.GetMightLikeResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject

class GetMightLikeItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetMightLikeItemUseCase.Params, g_2<GetMightLikeResponse>>() {

    data class Params(val getMightLikeRequest: GetMightLikeRequest, val userCd: String)

    override fun buildUseCaseObservable(params: Params): g_2<GetMightLikeResponse> {
        /**
         * Both the request and userCd go straight to the repository, with no validation here, so
         * an empty userCd is passed on as is.
         */
        return searchRepository.getMightLikeItemInfo(params.getMightLikeRequest, params.userCd)
    }

}
