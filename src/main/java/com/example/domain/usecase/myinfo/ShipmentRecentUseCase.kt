/*
 * Fetches recent shipments for a common request body and emits the shipment list once when the
 * server reports success. Collecting the flow drives the repository call on Dispatchers.IO.
 * Failures emit nothing and are split between two callbacks: onError for server-reported or error
 * responses, and onException for thrown exceptions. onComplete fires when the flow ends.
 */
package com.example.domain.usecase.myinfo

import com.skydoves.sandwich.ApiResponse
import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.common.CommonRequestBody
import com.example.domain.model.myinfo.ShipmentRecentItems
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ShipmentRecentUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(
        body: CommonRequestBody,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<List<ShipmentRecentItems>> =
        flow<List<ShipmentRecentItems>> {
            when (val response = repository.getShipmentRecent(body)) {
                is ApiResponse.Success -> {
                    response.data.let { data ->
                        if (data.errorCode == "0000") {
                            emit(data.shipments)

                        } else {
                            onError(data.errorDescription)
                        }
                    }
                }

                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }

                is ApiResponse.Failure.Exception -> {
                    response.exception.apply {
                        DebugLogger.reportException(this, " ", response.message, onException)
                    }
                }
            }
        }.onCompletion {
            // This sits before flowOn, so the callback runs on the IO dispatcher rather than on
            // the collector's thread.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
}
