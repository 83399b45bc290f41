/*
 * Sends a logout request through SignRepository.logout and returns the repository's Single
 * untouched, so success, errors and threading all come from the repository.
 */
package com.example.domain.usecase.sign

import io.reactivex.Single
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse
import com.example.domain.repository.SignRepository
import base.ParamUseCase
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val signRepository: SignRepository
) : ParamUseCase<LogoutUseCase.Params, LogoutResponse>() {

    data class Params(val logoutRequest: LogoutRequest)

    override fun buildUseCaseObservable(params: Params): Single<LogoutResponse> {
        return signRepository.logout(params.logoutRequest)
    }
}
