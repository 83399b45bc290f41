/*
 * Sends a booking log request and reports the outcome through a Flow and callbacks, like the
 * validation use case but with one error callback. Each collection makes one repository call on
 * Dispatchers.IO. On a case-insensitive SUCCESS the flow emits the server's own result string, so
 * it may be "success" rather than "SUCCESS".
 */
package com.example.domain.usecase.booking.logging

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.logging.BookingLoggingRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class BookingLoggingUseCase
    @Inject
    constructor(
        private val repository: SuspendV2ApiRepository,
    ) : BaseUseCase() {
        @WorkerThread
        suspend operator fun invoke(
            requestBody: BookingLoggingRequest,
            onComplete: () -> Unit,
            onError: (CommonErrorInfo?) -> Unit,
        ): Flow<String> =
            flow {
                when (val response = repository.bookingLoggingRequest(requestBody)) {
                    is ApiResponse.Success -> {
                        if (response.data.result.uppercase(Locale.ROOT) != "SUCCESS") onError(null) else emit(response.data.result)
                    }
                    is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
                    is ApiResponse.Failure.Exception -> onError(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }.onCompletion {
                // Fires after any outcome, including when nothing was emitted.
                onComplete()
            }.flowOn(Dispatchers.IO)
    }
