package com.example.domain.usecase.bookingrequest

import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

/**
 * Use case for the basic step-two booking request info, delegating straight to SearchRepository.
 */
class GetBookingRequestStep2BasicUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetBookingRequestStep2BasicUseCase.Params, Single<GetBookingRequestStep2BasicResponse>>() {
    /**
     * Passes the repository's Single through as is; this class adds no mapping or error handling.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetBookingRequestStep2BasicResponse> =
        searchRepository.getBookingRequestStep2BasicInfo(params.getBookingRequestStep2BasicRequest)

    /**
     * Holds the one request object UseCase expects as its parameter.
     */
    data class Params(val getBookingRequestStep2BasicRequest: GetBookingRequestStep2BasicRequest)
}
