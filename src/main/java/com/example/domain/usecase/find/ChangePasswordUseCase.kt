/*
 * Turns a password-change request into a cold flow that emits the response at most once, only when
 * its result is "Y". Server-side refusals and HTTP errors go to onError instead, and exceptions go
 * to DebugLogger along with onException. The call starts only on collection, runs on
 * Dispatchers.IO, and finishes by calling onComplete.
 */
package com.example.domain.usecase.find

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.changepw.ChangePasswordRequest
import com.example.domain.model.changepw.ChangePasswordResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ChangePasswordUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        body: ChangePasswordRequest,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String) -> Unit,
    ): Flow<ChangePasswordResponse> = flow {
        val response = repository.changePassword(body)
        // A successful HTTP response can still carry a refusal; in that case the body's
        // errorDescription reaches onError and nothing is emitted.
        if (response is ApiResponse.Success) {
            if (response.data.result == "Y")
                emit(response.data)
            else
                onError.invoke(response.data.errorDescription)
        }
        // This handles a non-success HTTP response, whose text comes from Sandwich's message()
        // extension.
        if (response is ApiResponse.Failure.Error) {
            onError.invoke(response.message())
        }
        // This branch covers a failure before any response was received; onException is passed
        // along and is not called directly here.
        if (response is ApiResponse.Failure.Exception) {
            DebugLogger.log(
                response.exception,
                " ",
                response.message,
                onException
            )
        }
    }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
}
