/*
 * Delivers local trade information: the caller wraps a GetLocalTradeInformationRequest in Params,
 * and buildUseCaseObservable passes it to SearchRepository.getLocalTradeInfo, returning that
 * Single.
 */
package com.example.domain.usecase.home

import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetLocalTradeInfoUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetLocalTradeInfoUseCase.Params, Single<GetLocalTradeInformationResponse>>() {

    /**
     * The field is a val; to send a different request, build a new Params or use the generated
     * copy.
     */
    data class Params(val getLocalTradeInformationRequest: GetLocalTradeInformationRequest)

    /**
     * Returns the repository's Single unchanged, so errors and empty responses pass through to
     * the caller.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetLocalTradeInformationResponse> {
        return searchRepository.getLocalTradeInfo(params.getLocalTradeInformationRequest)
    }

}
