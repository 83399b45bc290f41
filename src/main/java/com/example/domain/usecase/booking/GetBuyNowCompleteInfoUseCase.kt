/*
 * Fetches the buy-now completion details for a booking code as a cold Flow of at most one
 * SelfBookingCompleteInfo, running on Dispatchers.IO. On success the model may first get an
 * exchange rate from a response header. Results other than SUCCESS, error responses and exceptions
 * go to onError or onException instead, and onComplete runs after the flow ends in any way.
 */
package com.example.domain.usecase.booking

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.SelfBookingCompleteInfo
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.google.gson.Gson
import com.skydoves.sandwich.ApiResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetBuyNowCompleteInfoUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        bookingCode: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<SelfBookingCompleteInfo> {
        return flow {
            // currency is not sent to the repository; it only decides below whether the rate
            // header is applied.
            when (val response = repository.getBuyNowCompleteInfo(bookingCode)) {
                is ApiResponse.Success -> {
                    if (response.data.result.uppercase(Locale.ROOT) != "SUCCESS") {
                        onError(null)
                    } else {
                        val result = response.data.data
                        if (currency == "EUR") {
                            Log.d("hsh", "??? : ${response.headers["wini-currency-rate"] ?: "0.00"}")
                            result.rate = (response.headers["wini-currency-rate"] ?: "0.00").toDouble()
                        }
                        emit(result)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    Log.d("hsh", "getBuyNowCompleteInfo onError: ${Gson().toJson(getCommonErrorBody(response.errorBody))}")
                    onError(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> onException(
                    "${response.exception} ${response.message}"
                )
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }

}
