package com.example.domain.usecase.searchfilter

import com.example.domain.model.searchfilter.FilterLocationInfoRequest
import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class FilterLocationInfoUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<FilterLocationInfoUseCase.Params, Single<FilterLocationInfoResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<FilterLocationInfoResponse> {
        // The request goes to the repository unchanged, and its Single is returned as is, with
        // no mapping or threading added here.
        return searchRepository.getFilterLocationInfo(params.filterLocationInfoRequest)
    }

    data class Params(val filterLocationInfoRequest: FilterLocationInfoRequest)
}
