/*
 * Fetches the vehicle alerts list through the repository when collected. It emits the single
 * response only if the call succeeds and the result equals "SUCCESS". Each failure kind is routed
 * to a separate callback, and the flow then completes empty. All of it, including onComplete, runs
 * on the IO dispatcher.
 */
package com.example.domain.usecase.vehiclealerts

import androidx.annotation.WorkerThread
import base.BaseUseCase
import util.DebugLogger
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetVehicleAlertsListUseCase @Inject constructor(private val repository: SuspendRepository) :
    BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        body: GetVehicleAlertsListRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetVehicleAlertsListResponse> {
        return flow {
            val result = repository.getVehicleAlertsList(body)
            if (result is ApiResponse.Success) {
                val body = result.data
                // A successful call whose result is not exactly "SUCCESS" becomes onError(null),
                // so callers must handle a null error info.
                if(body.result == "SUCCESS") {
                    emit(body)
                }
                else{ onError(null) }

            }
            if(result is ApiResponse.Failure.Error) {
                // A server error response carries an error body, which getCommonErrorBody converts
                // before it is handed to onError.
                onError(getCommonErrorBody(result.errorBody))
            }
            if(result is ApiResponse.Failure.Exception ){
                DebugLogger.report(result.exception," ",result.message,onException)
            }
        }.onCompletion {
            // This is reached on success, on failure and on cancellation alike.
            onComplete()
        }.flowOn(Dispatchers.IO)    }
}
