/*
 * Performs the find-ID request as a cold flow on Dispatchers.IO and emits the response body only
 * when its result is "Y". Every other outcome produces no emission: refusals and error responses
 * go to onError, and exceptions go to DebugLogger with onException. After any of these outcomes,
 * onComplete runs on completion.
 */
package com.example.domain.usecase.find

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.findid.FindIdRequest
import com.example.domain.model.findid.FindIdResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class FindIdUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        body: FindIdRequest,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<FindIdResponse> = flow {
        val response = repository.findId(body)

        // The result check is an exact string comparison, so any other value, including a
        // different letter case, is treated as a refusal.
        if (response is ApiResponse.Success) {
            if (response.data.result == "Y")
                emit(response.data)
            else
                onError.invoke(response.data.errorDescription)
        }
        // A Failure.Error response, such as a non-2xx status, is reported through the same onError
        // callback as a refusal, so the caller cannot tell the two apart.
        if (response is ApiResponse.Failure.Error)
            onError.invoke(response.message())

        // onComplete still runs after this branch, so callers get both the exception path and
        // completion.
        if (response is ApiResponse.Failure.Exception)
            DebugLogger.log(
                response.exception,
                " ",
                response.message,
                onException
            )
    }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
}
