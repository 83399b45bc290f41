/*
 * Fetches the app version for a device OS type as a cold flow: a successful response is emitted
 * once, and an error response or exception goes to onError instead. onComplete fires when
 * collection ends. Because flowOn sits after onCompletion, the repository call and both callbacks
 * run on Dispatchers.IO, not on the collector's dispatcher.
 */
package com.example.domain.usecase.app

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.app.version.GetAppVersionResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetAppVersionUseCase @Inject constructor(
    private val repository: SuspendRepository
) {

    @WorkerThread
    suspend operator fun invoke(
        deviceOSType: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<GetAppVersionResponse> = flow {
        val result =
            repository.getAppVersion(deviceOSType)

        if (result is ApiResponse.Success) {
            emit(result.data)
        }

        if (result is ApiResponse.Failure.Error) {
            onError(result.message())
        }

        if (result is ApiResponse.Failure.Exception) {
            DebugLogger.joinAndInvoke(result.exception, " ", result.message, onError)

        }

    }.onCompletion {
        // Fires on every outcome, including the failure branches that emit nothing.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
