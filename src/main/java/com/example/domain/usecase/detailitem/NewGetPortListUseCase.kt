/*
 * Wraps the repository's port-list request in a cold flow that emits the response body only when
 * its result field equals "Y" and routes every other outcome to the caller's callbacks. Nothing
 * runs until the flow is collected, and then the request and all callbacks run on Dispatchers.IO,
 * with onComplete always last.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.model.itemdetail.GetPortListResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetPortListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        body: GetPortListRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetPortListResponse> = flow {
        val response = repository.getPortList(body)

        // The three type checks are mutually exclusive, so at most one branch handles a response;
        // a non-"Y" result emits nothing and leaves collectors with an empty flow.
        if (response is ApiResponse.Success) {
            if (response.data.result == "Y")
                emit(response.data)
            else
                onError.invoke(response.data.errorDescription)
        }

        if (response is ApiResponse.Failure.Error)
            onError.invoke(response.message())

        // The exception and its message go to DebugLogger together with onException, rather than
        // onException being called here directly.
        if (response is ApiResponse.Failure.Exception)
            DebugLogger.log(
                response.exception,
                " ",
                response.message,
                onException
            )

    }.onCompletion {
        // This runs when the flow ends for any reason, including cancellation or a thrown
        // exception. Because it sits upstream of flowOn, it also runs on the IO dispatcher.
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
