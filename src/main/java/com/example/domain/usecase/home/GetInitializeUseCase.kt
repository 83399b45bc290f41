/*
 * Sends an initialize check request and exposes the reply as a cold Flow whose body runs on
 * Dispatchers.IO once collected. The reply is emitted only for a Success with result "Y"; other
 * outcomes call onException and leave the flow empty.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetInitializeUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: InitializeRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ): Flow<InitializeResponse> {
        return flow {
            when(val response = repository.initializeCheck(requestBody)) {
                is ApiResponse.Success -> {
                    if (response.data.result == "Y") {
                        emit(response.data)
                    } else {
                        // Nothing is emitted here, so collectors see an empty flow and learn of
                        // the failure only through this callback.
                        onException("FAIL")
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onException(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    // The thrown exception's string form and its message are joined with a space
                    // into one text.
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
