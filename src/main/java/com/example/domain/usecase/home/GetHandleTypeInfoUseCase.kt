/*
 * Calls the repository for a country's handle-type data and wraps the outcome in a cold Flow, so
 * nothing runs until it is collected, and then it runs on Dispatchers.IO. Only a Success whose
 * result is "Y" is emitted; every other outcome goes to onException and the flow completes empty.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetHandleTypeInfoUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        countryCd: String,
        requestBody: HandleTypeRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ): Flow<HandleTypeResponse> {
        return flow {
            when(val response = repository.getHandleType(countryCd, requestBody)) {
                is ApiResponse.Success -> {
                    if (response.data.result == "Y") {
                        emit(response.data)
                    } else {
                        // A successful HTTP call with any other result still counts as a failure
                        // and is reported with the fixed text "FAIL".
                        onException("FAIL")
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onException(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
