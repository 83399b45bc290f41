/*
 * Deletes notifications through the repository and returns a cold Flow that emits one
 * DeleteNotificationsResponse, and only on success. A server error sends its message to
 * onException. A thrown exception goes to DebugLogger.log together with onException. onComplete
 * fires once the flow finishes.
 */
package com.example.domain.usecase.notification

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.notification.delete.DeleteNotificationsRequest
import com.example.domain.model.notification.delete.DeleteNotificationsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class DeleteNotificationUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(requestBody: DeleteNotificationsRequest, onComplete: () -> Unit, onException: (String) -> Unit): Flow<DeleteNotificationsResponse> {
        // Nothing runs until collection, and each collection repeats the call. Because
        // onCompletion sits before flowOn, this block and both callbacks run on Dispatchers.IO, so
        // callers that touch the UI must switch threads themselves.
        return flow {
            val apiResponse = repository.deleteNotification(requestBody)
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
