package com.example.domain.usecase.home

import base.UseCase
import com.example.domain.model.mostview.GetMostViewRequest
import com.example.domain.model.mostview.GetMostViewResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject

class GetMostViewItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetMostViewItemUseCase.Params, g_2<GetMostViewResponse>>() {

    data class Params(val getMostViewRequest: GetMostViewRequest, val countryCd: String)

    override fun buildUseCaseObservable(params: Params): g_2<GetMostViewResponse> {
        /**
         * Both the request and countryCd go straight to the repository, with no validation here,
         * so an empty countryCd is passed on as is.
         */
        return searchRepository.getMostViewItemInfo(params.getMostViewRequest, params.countryCd)
    }

}
