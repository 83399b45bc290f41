/*
 * Sends a read request for notifications through the repository and wraps the result in a cold
 * Flow that emits one ReadNotificationsResponse, only on success. A server error sends its message
 * to onException. A thrown exception goes to DebugLogger.log together with onException. onComplete
 * is invoked when the flow ends, whether or not anything was emitted.
 */
package com.example.domain.usecase.notification

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.notification.read.ReadNotificationsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ReadNotificationUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(requestBody: ReadNotificationsRequest, onComplete: () -> Unit, onException: (String) -> Unit): Flow<ReadNotificationsResponse> {
        // The repository call repeats on each collection, and everything above flowOn, callbacks
        // included, runs on Dispatchers.IO.
        return flow {
            val apiResponse = repository.readNotification(requestBody)
            if (apiResponse is ApiResponse.Success) {
                emit(apiResponse.data)
            }
            if (apiResponse is ApiResponse.Failure.Error) {
                onException(apiResponse.message())
            }
            if (apiResponse is ApiResponse.Failure.Exception) {
                DebugLogger.log(apiResponse.exception, " ", apiResponse.message, onException)
            }
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
