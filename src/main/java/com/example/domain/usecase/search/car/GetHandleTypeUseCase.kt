/*
 * Adapts the search repository's handle-type lookup to the UseCase base, so one Params value
 * yields the repository's Single as is.
 */
package com.example.domain.usecase.search.car

import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetHandleTypeUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetHandleTypeUseCase.Params, Single<HandleTypeResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<HandleTypeResponse> =
        searchRepository.getHandleType(params.countryCd, params.handleTypeRequest)

    /**
     * Carries the country code and the request body, passed to getHandleType in that order.
     */
    data class Params(val countryCd: String, val handleTypeRequest: HandleTypeRequest)
}
