/*
 * Forwards a GetSelfBookingPermissionRequest, wrapped in Params, to
 * SearchRepository.getgetSelfBookingPermissionInfo and returns that repository's Single as the
 * UseCase output.
 */
package com.example.domain.usecase.detailitem

import com.example.domain.model.itemdetail.GetSelfBookingPermissionRequest
import com.example.domain.model.itemdetail.GetSelfBookingPermissionResponse
import com.example.domain.repository.SearchRepository
import io.reactivex.Single
import javax.inject.Inject
import ta.UseCase

class GetSelfBookingPermissionUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) : UseCase<GetSelfBookingPermissionUseCase.Params, Single<GetSelfBookingPermissionResponse>>() {

    /**
     * The repository's Single is returned without transformation, so its value or error is what
     * the subscriber receives.
     */
    override fun buildUseCaseObservable(params: Params): Single<GetSelfBookingPermissionResponse> =
        searchRepository.getgetSelfBookingPermissionInfo(params.getSelfBookingPermissionRequest)

    /**
     * Params wraps just the one request passed to the repository.
     */
    data class Params(
        val getSelfBookingPermissionRequest: GetSelfBookingPermissionRequest
    )
}
