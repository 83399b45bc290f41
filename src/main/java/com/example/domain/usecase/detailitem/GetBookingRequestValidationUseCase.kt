/*
 * Wraps one SearchRepository call as a UseCase: the caller packs a
 * GetBookingRequestValidationRequest into Params, and buildUseCaseObservable passes it to
 * getBookingRequestValidationInfo and returns the resulting Single.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetBookingRequestValidationRequest
import com.example.domain.model.itemdetail.GetBookingRequestValidationResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

class GetBookingRequestValidationUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetBookingRequestValidationUseCase.Params, Single<GetBookingRequestValidationResponse>>() {

    /**
     * The repository's Single is returned as is, so its value or error reaches the subscriber
     * without any mapping, retry or handling here.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetBookingRequestValidationResponse> =
        searchRepository.getBookingRequestValidationInfo(params.getBookingRequestValidationRequest)

    data class Params(
        val getBookingRequestValidationRequest: GetBookingRequestValidationRequest
    )
}
