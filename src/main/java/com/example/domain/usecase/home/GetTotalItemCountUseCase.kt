/*
 * Asks the search repository for a total item count; the request carried by Params passes through
 * untouched, and the resulting Single is returned with no mapping, scheduling or error handling
 * added here.
 */
package com.example.domain.usecase.home

import com.example.domain.model.item.GetTotalItemCountRequest
import com.example.domain.model.item.GetTotalItemCountResponse
import com.example.domain.repository.SearchRepository

import javax.inject.Inject

import io.reactivex.Single

import ta.UseCase

class GetTotalItemCountUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetTotalItemCountUseCase.Params, Single<GetTotalItemCountResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<GetTotalItemCountResponse> {
        return searchRepository.getTotalItemCount(params.getTotalItemCountRequest)
    }

    data class Params constructor(val getTotalItemCountRequest: GetTotalItemCountRequest)
}
