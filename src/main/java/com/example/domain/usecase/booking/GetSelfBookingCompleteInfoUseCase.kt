/*
 * Fetches the completion details of a self booking by its code as a cold Flow that emits at most
 * one item. Server-side and transport failures go to onError or onException instead of being
 * thrown, and onComplete runs after every outcome. Each collection sends a new request on
 * Dispatchers.IO, so the callbacks run there too.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.SelfBookingCompleteInfo
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.google.gson.Gson
import com.skydoves.sandwich.ApiResponse
import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSelfBookingCompleteInfoUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        bookingCode: String,
        onComplete: () -> Unit,
        onError: (errorBody: CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<SelfBookingCompleteInfo> {
        return flow {
            val response = repository.getSelfBookingCompleteInfo(bookingCode)
            when (response) {
                is ApiResponse.Success -> {
                    // The result is compared case-insensitively. Any other result reports
                    // onError(null), and the flow completes without emitting.
                    if (response.data.result.uppercase() == "SUCCESS") {
                        val data = response.data.data
                        // The header is parsed before the currency check. A missing header gives
                        // 0.0, but a non-numeric one throws NumberFormatException for every
                        // currency and ends the flow with that error.
                        val rate = (response.headers["wini-currency-rate"] ?: "0.00").toDouble()
                        // Only EUR bookings get the header rate; other currencies keep whatever
                        // rate the response carried.
                        if (currency == "EUR") {
                            data.rate = rate
                        }
                        emit(data)
                    } else {
                        onError(null)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    Log.d("hsh", "GetSelfBookingCompleteInfoUseCase onError: ${Gson().toJson(getCommonErrorBody(response.errorBody))}")
                    onError(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
