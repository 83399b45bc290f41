/*
 * Turns one delete-vehicle-alerts repository call into a Flow that emits at most one response, and
 * only when the call succeeds with result "SUCCESS". Failures are reported through onError or
 * onException rather than thrown. The repository call happens only when a collector starts, and
 * the work runs on the IO dispatcher. onComplete fires after every outcome.
 */
package com.example.domain.usecase.vehiclealerts

import androidx.annotation.WorkerThread
import base.BaseUseCase
import util.DebugLogger
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsRequest
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class DeleteVehicleAlertsUseCase @Inject constructor(private val repository: SuspendRepository) :
    BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        body: DeleteVehicleAlertsRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<DeleteVehicleAlertsResponse> {
        return flow {
            val result = repository.deleteVehicleAlerts(body)
            if (result is ApiResponse.Success) {
                val body = result.data
                // Any other result value, even on a successful call, is treated as an error with
                // no body, and nothing is emitted.
                if(body.result == "SUCCESS") {
                    emit(body)
                }
                else{ onError(null) }

            }
            if(result is ApiResponse.Failure.Error) {
                onError(getCommonErrorBody(result.errorBody))
            }
            if(result is ApiResponse.Failure.Exception ){
                // A transport-level exception goes to onException through DebugLogger, never to
                // onError.
                DebugLogger.report(result.exception," ",result.message,onException)
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
