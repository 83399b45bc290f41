/*
 * Passes a GetQuotationTotalPriceRequest from Params to
 * SearchRepository.getQuotationTotalPriceInfo and hands back its Single as the UseCase result.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetQuotationTotalPriceRequest
import com.example.domain.model.itemdetail.GetQuotationTotalPriceResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

class GetQuotationTotalPriceUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetQuotationTotalPriceUseCase.Params, Single<GetQuotationTotalPriceResponse>>() {

    /**
     * The Single comes straight from the repository, so any price computation or failure belongs
     * to the repository, not this class.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetQuotationTotalPriceResponse> =
        searchRepository.getQuotationTotalPriceInfo(params.getQuotationTotalPriceRequest)

    /**
     * Params holds the single request object that is forwarded unchanged.
     */
    data class Params(
        val getQuotationTotalPriceRequest: GetQuotationTotalPriceRequest
    )
}
