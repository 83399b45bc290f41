/*
 * Calls the repository's bookingRequestValidation and exposes the outcome as a cold Flow run on
 * the IO dispatcher. A result that matches SUCCESS in any letter case is emitted as the result
 * text itself. Any other result, an HTTP error or an exception is reported through the callbacks
 * instead, and onComplete follows in every case.
 */
package com.example.domain.usecase.booking

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BookingRequestValidationRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class BookingRequestValidationUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: BookingRequestValidationRequest,
        onComplete: () -> Unit,
        onError: (errorBody: CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<String> = flow {
        val response = repository.bookingRequestValidation(requestBody)

        when (response) {
            is ApiResponse.Success -> {
                // Logs the result of every successful HTTP reply under the tag dev, whether or not
                // it passed validation.
                Log.d("dev", "BookingRequestValidationRequest : ${response.data.result}")
                if (response.data.result.uppercase() == "SUCCESS") {
                    // Emits the text as received, so a reply of "Success" emits "Success", not the
                    // uppercased form.
                    emit(response.data.result)
                } else {
                    // A non-empty result carries the validation failure reason
                    if (response.data.result.isNotEmpty()) {
                        onError(CommonErrorInfo(response.data.result))
                    } else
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
    }.onCompletion {
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
