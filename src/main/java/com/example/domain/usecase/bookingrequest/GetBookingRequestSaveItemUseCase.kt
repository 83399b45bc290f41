package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetBookingRequestSaveItemResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

/**
 * Use case for the saved-item info of a booking request, delegating to SearchRepository with no
 * further handling.
 */
class GetBookingRequestSaveItemUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetBookingRequestSaveItemUseCase.Params, Single<GetBookingRequestSaveItemResponse>>() {
    /**
     * Returns the repository's Single unchanged, so any work or error handling is whatever that call
     * sets up.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetBookingRequestSaveItemResponse> =
        searchRepository.getBookingRequestSaveItemInfo(params.getBookingRequestSaveItemRequest)

    /**
     * Wraps the single request so it fits UseCase's one-parameter contract.
     */
    data class Params(val getBookingRequestSaveItemRequest: GetBookingRequestSaveItemRequest)
}
