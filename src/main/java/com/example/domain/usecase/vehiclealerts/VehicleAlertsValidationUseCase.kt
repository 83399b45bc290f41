/*
 * Calls the vehicle-alerts validation endpoint and emits the response only when its result is
 * exactly "SUCCESS". Every other outcome goes to a callback, and the flow then ends without a
 * value. onComplete runs after every path.
 */
package com.example.domain.usecase.vehiclealerts

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class VehicleAlertsValidationUseCase @Inject constructor(
    private val repository: SuspendRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        body: VehicleAlertsValidationRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<VehicleAlertsValidationResponse> {
        // The flow is cold, so the request is only sent when the flow is collected. Because
        // onCompletion sits before flowOn, the request and all callbacks run on the IO dispatcher,
        // not on the collector's thread.
        return flow {
            when (val response = repository.vehicleAlertsValidation(body)) {
                is ApiResponse.Success -> response.data.let {
                    // The match is case-sensitive, so a result of "success" goes to onError(null).
                    if (it.result != "SUCCESS") {
                        onError(null)
                    } else {
                        emit(it)
                    }
                }

                is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
                is ApiResponse.Failure.Exception ->
                    onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
