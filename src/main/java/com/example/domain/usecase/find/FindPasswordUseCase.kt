/*
 * Wraps the repository's password lookup in a cold Flow that emits at most one
 * FindPasswordResponse, and only when the server reports result "Y". Refusals, HTTP errors and
 * exceptions go to the callbacks instead of the stream, and onComplete runs after each collection
 * ends.
 */
package com.example.domain.usecase.find

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.findpw.FindPasswordRequest
import com.example.domain.model.findpw.FindPasswordResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class FindPasswordUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {

    /**
     * Because flowOn(Dispatchers.IO) comes after onCompletion, the repository call and every
     * callback run on the IO dispatcher, so callers touching UI state must switch threads
     * themselves.
     */
    @WorkerThread
    suspend operator fun invoke(
        body: FindPasswordRequest,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<FindPasswordResponse> {
        // Nothing runs until the flow is collected, and each collect calls repository.findPassword
        // again.
        return flow {
            val response = repository.findPassword(body)

            when (response) {
                is ApiResponse.Success -> {
                    // A successful HTTP call can still be a refusal: any result other than "Y",
                    // such as "N" or null, goes to onError and the flow completes without
                    // emitting.
                    if (response.data.result != "Y") {
                        onError(
                            response.data.errorDescription
                        )
                    } else {
                        emit(response.data)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    // The exception is handed to DebugLogger.report along with onException and is
                    // not rethrown here.
                    DebugLogger.report(
                        response.exception,
                        " ",
                        response.message,
                        onException
                    )
                }
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
