/*
 * Passes a port-list request straight to SearchRepository.getPortListInfo and returns its Single
 * unchanged, adding no threading or mapping.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.model.itemdetail.GetPortListResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetPortListUseCase @Inject constructor(private val searchRepository: SearchRepository) : UseCase<GetPortListUseCase.Params, Single<GetPortListResponse>>() {
    override fun buildUseCaseObservable(params: Params): Single<GetPortListResponse> {
        return searchRepository.getPortListInfo(params.getPortListRequest)
    }

    /**
     * Wraps the one request so it fits the UseCase base class's single params type.
     */
    data class Params(val getPortListRequest: GetPortListRequest)
}
