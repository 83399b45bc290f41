package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject
import qa.BaseUseCase

/**
 * Use case for the recent step-two booking request info, delegating straight to SearchRepository.
 */
class GetBookingRequestStep2RecentUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<GetBookingRequestStep2RecentUseCase.Params, g_2<GetBookingRequestStep2RecentResponse>>() {
    /**
     * Returns the repository's g_2 unchanged; no mapping or error handling is added here.
     */
    override fun buildUseCaseObservable(params: Params): g_2<GetBookingRequestStep2RecentResponse> =
        searchRepository.getBookingRequestStep2RecentInfo(params.getBookingRequestStep2RecentRequest)

    /**
     * Holds the one request object BaseUseCase expects as its parameter.
     */
    data class Params(val getBookingRequestStep2RecentRequest: GetBookingRequestStep2RecentRequest)
}
