package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

/**
 * Use case for the recent step-two booking request info, delegating straight to SearchRepository.
 */
class GetBookingRequestStep2RecentUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetBookingRequestStep2RecentUseCase.Params, Single<GetBookingRequestStep2RecentResponse>>() {
    /**
     * Returns the repository's Single unchanged; no mapping or error handling is added here.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetBookingRequestStep2RecentResponse> =
        searchRepository.getBookingRequestStep2RecentInfo(params.getBookingRequestStep2RecentRequest)

    /**
     * Holds the one request object UseCase expects as its parameter.
     */
    data class Params(val getBookingRequestStep2RecentRequest: GetBookingRequestStep2RecentRequest)
}
