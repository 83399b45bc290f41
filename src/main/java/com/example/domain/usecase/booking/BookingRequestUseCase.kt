/*
 * Sends a booking request and turns the reply into a cold Flow that emits at most one data string.
 * A successful HTTP reply counts only if its result field reads SUCCESS, in any letter case. A
 * rejected result or an HTTP error goes to onError, and an exception goes to onException.
 * onComplete runs once the flow ends.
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

class BookingRequestUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: BookingRequestBody,
        onComplete: () -> Unit,
        onError: (errorBody : CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<String> = flow {
        val response = repository.savedBookingRequest(requestBody)

        when(response){
            is ApiResponse.Success ->{
                // For example, "Success" and "success" both emit, while any other text, including
                // an empty one, calls onError(null) with no details.
                if (response.data.result.uppercase() == "SUCCESS"){
                    emit(response.data.data)
                }else{
                    onError(null)
                }
            }
            is ApiResponse.Failure.Error -> {
                // HTTP failures pass the error body through the base class's getCommonErrorBody,
                // so callers can tell them apart from the null of a rejected result.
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
