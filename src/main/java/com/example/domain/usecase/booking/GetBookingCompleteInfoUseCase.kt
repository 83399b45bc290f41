/*
 * Wraps the repository's booking-complete lookup for one bisCd in a cold Flow that emits at most
 * one BookingCompleteInfo. A server result other than SUCCESS, an error response or a thrown
 * exception goes to onError or onException instead of an emission, and onComplete fires once the
 * flow ends.
 */
package com.example.domain.usecase.booking

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BookingCompleteInfo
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

class GetBookingCompleteInfoUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        bisCd: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<BookingCompleteInfo> {
        // Nothing runs until collected. flowOn(Dispatchers.IO) below covers this block and
        // onCompletion, so the repository call and all three callbacks run on an IO thread, not on
        // the collector's thread.
        return flow {
            when (val response = repository.getBookingCompleteInfo(bisCd)) {
                is ApiResponse.Success -> {
                    // The check ignores case, so "success" and "Success" also pass. Locale.ROOT
                    // keeps the uppercase mapping independent of the device locale.
                    if (response.data.result.uppercase(Locale.ROOT) != "SUCCESS") {
                        onError(null)
                    } else {
                        emit(response.data.data!!)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    Log.d("AP_LOG", "GetBookingCompleteInfoUseCase onError: ${Gson().toJson(getCommonErrorBody(response.errorBody))}")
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
