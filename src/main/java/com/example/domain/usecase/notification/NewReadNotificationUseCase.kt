/*
 * Builds a cold flow that marks notifications read and emits the response once, only if its result
 * flag is "Y"; any other outcome goes to onException as a string. Because flowOn comes last, the
 * request and both callbacks run on Dispatchers.IO.
 */
package com.example.domain.usecase.notification

import androidx.annotation.WorkerThread

import com.example.domain.model.notification.read.ReadNotificationsRequest
import com.example.domain.model.notification.read.ReadNotificationsResponse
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

class NewReadNotificationUseCase @Inject constructor(
    private val repository: SuspendRepository
) {

    /**
     * Calling invoke only builds the flow; the request is sent again on every collection.
     */
    @WorkerThread
    suspend operator fun invoke(
        requestBody: ReadNotificationsRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ) = flow {
        val response = repository.readNotification(requestBody)

        response.suspendOnSuccess {
            data.let {
                if (it.result == "Y") {
                    emit(it)
                } else {
                    // Any result other than "Y" passes the response's errorDescription on and
                    // emits nothing.
                    onException(it.errorDescription)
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
