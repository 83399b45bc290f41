/*
 * Fetches the notification list from the repository as a cold Flow that emits the response only
 * when the call succeeds with a non-empty myNotiList. Every other outcome emits nothing. An empty
 * list or a server error reaches onException, and a thrown exception is passed to DebugLogger.log
 * with onException. onComplete still runs afterwards.
 */
package com.example.domain.usecase.notification

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetNotificationListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(requestBody: GetNotificationsRequest, onComplete: () -> Unit, onException: (String) -> Unit): Flow<GetNotificationsResponse> {
        return flow {
            val apiResponse = repository.getNotificationList(requestBody)
            if (apiResponse is ApiResponse.Success) {
                // An empty list is reported through onException instead of being emitted
                if (apiResponse.data.myNotiList.isEmpty()) {
                    // A successful response with zero entries therefore yields no emission, only
                    // onException("Empty") followed by onComplete.
                    onException("Empty")
                } else {
                    emit(apiResponse.data)
                }
            }
            if (apiResponse is ApiResponse.Failure.Error) {
                onException(apiResponse.message())
            }
            if (apiResponse is ApiResponse.Failure.Exception) {
                DebugLogger.log(apiResponse.exception, " ", apiResponse.message, onException)
            }
        }.onCompletion {
            // onCompletion is upstream of flowOn, so this callback, like onException, is called on
            // Dispatchers.IO, and it runs even when nothing was emitted.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
