/*
 * Wraps the repository's account-deletion call in a cold flow that emits the response body at most
 * once and reports failures through callbacks instead of throwing. Nothing runs until the flow is
 * collected. The call and the emission then run on Dispatchers.IO, and onComplete fires after the
 * flow ends whether or not anything was emitted.
 */
package com.example.domain.usecase.myinfo

import com.skydoves.sandwich.ApiResponse
import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.myinfo.DeleteMyAccountRequest
import com.example.domain.model.myinfo.DeleteMyAccountResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewDeleteMyAccountUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(
        requestBody: DeleteMyAccountRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<DeleteMyAccountResponse> {
        return flow {
            // On either failure branch nothing is emitted, so the collector sees an empty flow and
            // learns of the failure only through onError.
            when(val response = repository.deleteMyAccount(requestBody)) {
                is ApiResponse.Success -> {
                    response.data.let {
                        emit(it)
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
