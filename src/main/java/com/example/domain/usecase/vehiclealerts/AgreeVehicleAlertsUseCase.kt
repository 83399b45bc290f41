/*
 * Wraps a single agree-vehicle-alerts repository call in a cold Flow. The flow emits the response
 * only when the call succeeds and its result field equals "SUCCESS"; every other outcome goes to a
 * callback instead. Nothing runs until the flow is collected. Because onCompletion sits upstream
 * of flowOn, the call, the callbacks and onComplete all run on the IO dispatcher.
 */
package com.example.domain.usecase.vehiclealerts

import androidx.annotation.WorkerThread
import base.BaseUseCase
import util.DebugLogger
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.vehiclealerts.AgreeVehicleAlertsResponse
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class AgreeVehicleAlertsUseCase @Inject constructor(private val repository: SuspendRepository) :
    BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        body: VehicleAlertsValidationRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<AgreeVehicleAlertsResponse> {
        return flow {
            val result = repository.agreeVehicleAlerts(body)
            if (result is ApiResponse.Success) {
                val body = result.data
                // The match is exact and case-sensitive, so a successful call with any other
                // result reaches onError with null and the flow completes without emitting.
                if(body.result == "SUCCESS") {
                    emit(body)
                }
                else{ onError(null) }

            }
            if(result is ApiResponse.Failure.Error) {
                onError(getCommonErrorBody(result.errorBody))
            }
            if(result is ApiResponse.Failure.Exception ){
                DebugLogger.report(result.exception," ",result.message,onException)
            }
        }.onCompletion {
            // This runs after each path, whether an emit, an error callback or cancellation, so it
            // fires once per collection.
            onComplete()
        }.flowOn(Dispatchers.IO)    }

}
