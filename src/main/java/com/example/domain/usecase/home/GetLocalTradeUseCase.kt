/*
 * Wraps one local-trade repository request in a cold Flow that emits the response body only on
 * success and reports failures through callbacks instead of throwing. Nothing runs until the flow
 * is collected. Because flowOn sits downstream of onCompletion, the request, the callbacks and
 * onComplete all run on Dispatchers.IO.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetLocalTradeUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(requestBody: GetLocalTradeInformationRequest,
                                onComplete: () -> Unit,
                                onException: (String?) -> Unit
                   ) : Flow<GetLocalTradeInformationResponse> {
        return flow {
            val response : ApiResponse<GetLocalTradeInformationResponse> =  repository.getLocalTrade(requestBody)
             // Success, Failure.Error and Failure.Exception are separate ApiResponse subtypes, so
             // at most one of these branches runs. On either failure the flow completes without
             // emitting anything.
             if (response is ApiResponse.Success) emit(response.data)

            if (response is ApiResponse.Failure.Error) {
                onException(response.message())
            }

            if (response is ApiResponse.Failure.Exception) {
                DebugLogger.handleException(response.exception, " ", response.message, onException)
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
