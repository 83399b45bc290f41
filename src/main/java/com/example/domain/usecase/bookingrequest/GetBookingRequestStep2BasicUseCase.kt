package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicResponse
import com.example.domain.repository.SearchRepository
import hi.g_2
import javax.inject.Inject
import qa.BaseUseCase

/**
 * Use case for the basic step-two booking request info, delegating straight to SearchRepository.
 */
class GetBookingRequestStep2BasicUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : BaseUseCase<GetBookingRequestStep2BasicUseCase.Params, g_2<GetBookingRequestStep2BasicResponse>>() {
    /**
     * Passes the repository's g_2 through as is; this class adds no mapping or error handling.
     */
    override fun buildUseCaseObservable(params: Params): g_2<GetBookingRequestStep2BasicResponse> =
        searchRepository.getBookingRequestStep2BasicInfo(params.getBookingRequestStep2BasicRequest)

    /**
     * Holds the one request object BaseUseCase expects as its parameter.
     */
    data class Params(val getBookingRequestStep2BasicRequest: GetBookingRequestStep2BasicRequest)
}
