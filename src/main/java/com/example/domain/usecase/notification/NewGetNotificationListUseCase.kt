/*
 * Builds a cold flow that requests the notification list and emits it once, only if it has
 * entries; every other outcome goes to onException as a string. Because flowOn comes last, the
 * request and both callbacks run on Dispatchers.IO.
 */
package com.example.domain.usecase.notification

import androidx.annotation.WorkerThread

import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import javax.inject.Inject

class NewGetNotificationListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {

    /**
     * Calling invoke only builds the flow; a new request is sent each time the flow is collected.
     */
    @WorkerThread
    suspend operator fun invoke(
        requestBody: GetNotificationsRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ) = flow {
        val response = repository.getNotificationList(requestBody)

        response.suspendOnSuccess {
            data.let {
                if (it.myNotiList.isNotEmpty()) {
                    emit(it)
                } else {
                    // An empty list counts as a failure: nothing is emitted, but the flow still
                    // completes and onComplete still runs.
                    onException("FAIL")
                }
            }
        }
        response.suspendOnError {
            onException(message())
        }
        response.suspendOnException {
            onException("$exception $message")
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
