/*
 * Submits a self booking and, on success, emits the string data returned, once, in a cold Flow run
 * on Dispatchers.IO. Nothing is sent until the flow is collected, and each collection submits
 * again. Failures reach onError or onException rather than being thrown, and onComplete runs
 * afterward in every case.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BookingRequestBody
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class SelfBookingUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        requestBody: BookingRequestBody,
        onComplete: () -> Unit,
        onError: (errorBody: CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<String> {
        return flow {
            val response = repository.savedSelfBooking(requestBody)
            when (response) {
                is ApiResponse.Success -> {
                    // The check is case-insensitive. Any other result calls onError with null and
                    // leaves the flow empty.
                    if (response.data.result.uppercase() == "SUCCESS") {
                        val data = response.data.data
                        emit(data)
                    } else {
                        onError(null)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    // The error body passes through the inherited getCommonErrorBody before it
                    // reaches the caller.
                    onError(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion {
            // onCompletion runs on a normal end, after a thrown error and on cancellation, so
            // onComplete fires in all three cases.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
