/*
 * Looks up a member's permission through the search repository. Params wraps a ready-made request,
 * and building the stream hands that request on unchanged. The repository's Single is returned as
 * is.
 */
package com.example.domain.usecase.membership

import com.example.domain.model.membership.GetMembershipPermissionRequest
import com.example.domain.model.membership.GetMembershipPermissionResponse
import com.example.domain.repository.SearchRepository
import javax.inject.Inject
import io.reactivex.Single
import ta.UseCase

class GetMembershipPermissionUseCase @Inject constructor(private val searchRepository: SearchRepository) :
    UseCase<GetMembershipPermissionUseCase.Params, Single<GetMembershipPermissionResponse>>() {

    override fun buildUseCaseObservable(params: Params): Single<GetMembershipPermissionResponse> {
        // No mapping or fallback is applied, so the repository's single result or error reaches
        // the subscriber directly.
        return searchRepository.getMembershipPermission(params.getMembershipPermissionRequest)
    }

    data class Params(
        val getMembershipPermissionRequest: GetMembershipPermissionRequest,
    )
}
