package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject
import qa.BaseUseCase

/**
 * Use case for the saved-item info of a booking request, delegating to SearchRepository with no
 * further handling.
 */
class GetBookingRequestSaveItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<GetBookingRequestSaveItemUseCase.Params, g_2<GetBookingRequestSaveItemResponse>>() {
    /**
     * Returns the repository's g_2 unchanged, so any work or error handling is whatever that call
     * sets up.
     */
    override fun buildUseCaseObservable(params: Params): g_2<GetBookingRequestSaveItemResponse> =
        searchRepository.getBookingRequestSaveItemInfo(params.getBookingRequestSaveItemRequest)

    /**
     * Wraps the single request so it fits BaseUseCase's one-parameter contract.
     */
    data class Params(val getBookingRequestSaveItemRequest: GetBookingRequestSaveItemRequest)
}
