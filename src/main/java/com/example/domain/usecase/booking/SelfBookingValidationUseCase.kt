/*
 * Checks a self-booking request through the repository and reports the outcome as a cold Flow plus
 * callbacks. Each collection makes one network call on Dispatchers.IO. Only a successful result
 * that carries data is emitted; every other outcome goes to onError or onException, and onComplete
 * runs when the flow ends.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BookingRequestValidationRequest
import com.example.domain.model.booking.BuyNowValidationResponse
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

class SelfBookingValidationUseCase
    @Inject
    constructor(
        private val repository: SuspendV2ApiRepository,
    ) : BaseUseCase() {
        @WorkerThread
        suspend operator fun invoke(
            requestBody: BookingRequestValidationRequest,
            onComplete: () -> Unit,
            onError: (CommonErrorInfo?) -> Unit,
            onException: (String) -> Unit,
        ): Flow<BuyNowValidationResponse> =
            flow {
                when (val response = repository.selfBookingValidation(requestBody)) {
                    is ApiResponse.Success -> {
                        // The result is upper-cased with Locale.ROOT, so "success" and "Success"
                        // both pass; any other value calls onError(null) and emits nothing.
                        if (response.data.result.uppercase(Locale.ROOT) != "SUCCESS") {
                            onError(null)
                        } else {
                            // A SUCCESS result with null data also calls onError(null), so the
                            // flow can finish without emitting anything.
                            response.data.data?.let { emit(it) } ?: onError(null)
                        }
                    }

                    is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
                    is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
                }
            }.onCompletion {
                // Runs after an emission, an error callback, a cancellation or a thrown exception,
                // so callers can clear loading state here.
                onComplete()
            }.flowOn(Dispatchers.IO)
    }
