/*
 * Wraps the suspend repository call for booking shipping schedules in a Flow that runs on the IO
 * dispatcher. Each sandwich ApiResponse outcome becomes either an emitted list or one of the
 * callbacks. Callers must collect the Flow for anything to happen. onComplete runs once the flow
 * ends, whether it emitted, failed or was cancelled.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread

import com.example.domain.model.booking.BookingShippingSchedulesRequest
import com.example.domain.model.booking.BookingShippingSchedulesResponse
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository

import base.BaseUseCase

import com.skydoves.sandwich.ApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import java.util.Locale

import javax.inject.Inject

class BookingShippingSchedulesUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        body: BookingShippingSchedulesRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<List<BookingShippingSchedulesResponse>> =
        flow {
            // flowOn below moves this block and onCompletion to Dispatchers.IO, so every callback
            // runs there rather than in the collector's context.
            val response = repository.bookingShippingSchedulesInfo(body)
            // An ApiResponse.Success response emits data only when result equals "SUCCESS" ignoring case; any other
            // result calls onError with null and emits nothing.
            if (response is ApiResponse.Success) {
                val result =
                    response.data.result.uppercase(Locale.ROOT) == "SUCCESS"
                if (result) {
                    // A null data field becomes an empty list, so collectors always receive a
                    // non-null list.
                    emit(response.data.data ?: arrayListOf())
                } else if (!result) {
                    onError.invoke(null)
                }
            }
            if (response is ApiResponse.Failure.Error) {
                // Converts the error body with the inherited getCommonErrorBody and hands it to
                // onError. Nothing is emitted.
                onError.invoke(getCommonErrorBody(response.errorBody))
            }
            if (response is ApiResponse.Failure.Exception) {
                // Nothing is emitted. onException receives the exception and the message joined by
                // one space.
                onException.invoke("${response.exception} ${response.message}")
            }

        }
            .onCompletion { onComplete.invoke() }
            .flowOn(Dispatchers.IO)
}
