/*
 * Validates a token through the repository and exposes the outcome as a cold Flow, so nothing is
 * requested until a collector starts. The flow emits the response only when it passes the result
 * and ttl check. Every other outcome goes to a callback instead of being thrown, so the flow then
 * completes without emitting. onComplete runs last in every case.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetValidationTokenUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: ValidationTokenRequest,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<ValidationTokenResponse> {
        // The request body and callbacks are captured here. Each new collection sends the request
        // again.
        return kotlinx.coroutines.flow.flow {
            repository.validateToken(requestBody).suspendOnSuccess {
                data.run {
                    // Both checks must hold. For example, result "Y" with ttl 0 emits nothing and
                    // calls onError with "data.result == Y, data.ttl = 0".
                    if (result == "Y" && ttl > 0) this.let {
                        emit(it)
                    } else {
                        onError("data.result == $result, data.ttl = $ttl")
                    }
                }
            }.suspendOnError {
                // Server error responses are routed to onException, not onError. So onError only
                // signals a rejected token.
                onException(message())
            }.suspendOnException {
                onException("$exception $message")
            }
        }.onCompletion {
            // This is upstream of flowOn, so it also runs on the IO dispatcher, after an emit or
            // after any callback path.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
