package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

/**
 * Use case for the saved-item info of a temporary booking request, delegating to SearchRepository.
 */
class GetTempBookingRequestSaveItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetTempBookingRequestSaveItemUseCase.Params, Single<GetTempBookingRequestSaveItemResponse>>() {
    /**
     * Returns the repository's Single unchanged; any threading or errors come from that call.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetTempBookingRequestSaveItemResponse> =
        searchRepository.getTempBookingRequestSaveItemInfo(params.getTempBookingRequestSaveItemRequest)

    /**
     * Wraps the single request so it fits UseCase's one-parameter contract.
     */
    data class Params(val getTempBookingRequestSaveItemRequest: GetTempBookingRequestSaveItemRequest)
}
