/*
 * Sends a user-info modification through the repository and exposes the outcome as a cold flow run
 * on Dispatchers.IO. The flow emits the response only when the server marks it successful. Every
 * failure, whether a non-"Y" result, an error response or an exception, goes to onError and leaves
 * the flow empty. onComplete runs once the flow finishes in any case.
 */
package com.example.domain.usecase.myinfo

import com.skydoves.sandwich.ApiResponse
import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewMyInfoModifyUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(
        requestBody: ModifyUserInfoRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<ModifyUserInfoResponse> {
        return flow {
            when(val response = repository.myInfoModify(requestBody)) {
                is ApiResponse.Success -> {
                    response.data.let {
                        // Success is the exact string "Y". Any other value, such as "N", is passed
                        // to onError as the message itself.
                        if(it.result == "Y") {
                            emit(it)
                        } else {
                            onError(it.result)
                        }
                    }
                }

                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }

                is ApiResponse.Failure.Exception -> {
                    response.exception.apply {
                        DebugLogger.reportException(this, " ", response.message, onError)
                    }
                }
            }
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
