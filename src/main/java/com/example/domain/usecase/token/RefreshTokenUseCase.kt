/*
 * Wraps the token refresh call in a cold Flow that emits the response body on success. HTTP errors
 * go to onError, parsed by getCommonErrorBody from BaseUseCase, and exceptions go to onError with
 * null. onComplete runs when the flow ends or is cancelled.
 */
package com.example.domain.usecase.token

import androidx.annotation.WorkerThread

import base.BaseUseCase

import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.token.RefreshTokenRequest
import com.example.domain.model.token.RefreshTokenResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class RefreshTokenUseCase @Inject constructor(
    private val repository: V2ApiRepository
) : BaseUseCase() {
    /**
     * invoke is not suspend, but the repository call still waits until the flow is collected.
     */
    @WorkerThread
    operator fun invoke(
        body: RefreshTokenRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
    ): Flow<RefreshTokenResponse> = flow {
        val response = repository.refreshToken(body)
        response.suspendOnSuccess {
            emit(data)
        }
        response.onError {
            onError(getCommonErrorBody(errorBody))
        }
        response.onException {
            onError(null)
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
