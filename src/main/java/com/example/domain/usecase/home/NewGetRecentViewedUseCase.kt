/*
 * Fetches recently viewed items as a cold flow that runs on the IO dispatcher and emits the
 * payload's data only when its result string reads SUCCESS. Failures go to the callbacks and are
 * not emitted, while onComplete runs when the flow ends, whether or not anything was emitted.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import base.BaseUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetRecentViewedUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ) = flow {
        when (val response = repository.getRecentViewed()) {
            is ApiResponse.Success -> {
                // Uppercasing with Locale.ROOT keeps the check independent of the device locale,
                // so "success" becomes "SUCCESS" and emits.
                if ((response.data).result.uppercase(Locale.ROOT).equals("SUCCESS")) {
                    emit(response.data.data)
                } else {
                    // A non-success result reports null error info and emits nothing.
                    onError(null)
                }
            }

            is ApiResponse.Failure.Error -> {
                onError(getCommonErrorBody(response.errorBody))
            }

            is ApiResponse.Failure.Exception -> {
                onException("${response.exception} ${response.message}")
            }
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
