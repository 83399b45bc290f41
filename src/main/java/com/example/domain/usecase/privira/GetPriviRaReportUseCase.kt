/*
 * Requests a PriviRa report through SuspendRepository and emits the body's inner response as a
 * single-item Flow. A successful HTTP call still counts as a failure unless the body's errorCode
 * equals "0000", and in that case errorDescription goes to onError. Transport errors go to onError
 * as the response message and exceptions go to onException. onComplete runs once the flow ends, on
 * the IO dispatcher like the rest of the upstream.
 */
package com.example.domain.usecase.privira

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.privira.PriviRaReportInfo
import com.example.domain.model.privira.GetPriviRaReportRequest
import com.example.domain.model.privira.GetPriviRaReportResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetPriviRaReportUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: GetPriviRaReportRequest,
        insuranceHistoryReportId: String,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit,
    ): Flow<PriviRaReportInfo> = flow {
        when (val response = repository.getPriviRaReport(requestBody, insuranceHistoryReportId)) {
            is ApiResponse.Success -> {
                // For example, an errorCode of "0001" makes this false, so onError receives the
                // description and nothing is emitted.
                val errorCode = response.data.errorCode == "0000"
                if (!errorCode) {
                    onError(response.data.errorDescription)
                } else {
                    emit(response.data.response)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(response.message())
            }

            is ApiResponse.Failure.Exception -> {
                // Passes the exception and its message, separated by a space, to onException
                DebugLogger.invokeWithMessage(response.exception, " ", response.message, onException)
            }
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
