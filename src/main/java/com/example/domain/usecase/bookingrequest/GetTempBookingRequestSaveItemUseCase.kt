package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject
import qa.BaseUseCase

/**
 * Use case for the saved-item info of a temporary booking request, delegating to SearchRepository.
 */
class GetTempBookingRequestSaveItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<GetTempBookingRequestSaveItemUseCase.Params, g_2<GetTempBookingRequestSaveItemResponse>>() {
    /**
     * Returns the repository's g_2 unchanged; any threading or errors come from that call.
     */
    override fun buildUseCaseObservable(params: Params): g_2<GetTempBookingRequestSaveItemResponse> =
        searchRepository.getTempBookingRequestSaveItemInfo(params.getTempBookingRequestSaveItemRequest)

    /**
     * Wraps the single request so it fits BaseUseCase's one-parameter contract.
     */
    data class Params(val getTempBookingRequestSaveItemRequest: GetTempBookingRequestSaveItemRequest)
}
