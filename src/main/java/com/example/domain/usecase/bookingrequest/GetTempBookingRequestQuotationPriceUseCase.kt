/*
 * Requests a temporary quotation price and exposes it as a cold Flow whose upstream work runs on
 * Dispatchers.IO; only a Success response is emitted, while failures go to the callbacks and the
 * flow then ends empty.
 */
package com.example.domain.usecase.bookingrequest

import androidx.annotation.WorkerThread
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceResponse
import com.example.domain.repository.SuspendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject

class GetTempBookingRequestQuotationPriceUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    operator fun invoke(
        currency: String,
        body: GetTempBookingRequestQuotationPriceRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetTempBookingRequestQuotationPriceResponse> =
        flow {
            repository.run {
                val result = getTempBookingRequestQuotationPriceInfo(body)
                if (result is ApiResponse.Success) {
                    val data = result.data
                    if (currency == "EUR") {
                        val rate: String = result.headers["wini-currency-rate"] ?: "0.00"
                        data.response.rate = rate.toDouble()
                    }
                    emit(data)
                }
                if (result is ApiResponse.Failure.Error) onError(result.message())
                // Builds the exception text and hands it to onException
                if (result is ApiResponse.Failure.Exception) onException("${result.exception} ${result.message}")
            }
        }.onCompletion {
            // Runs once the flow ends, whether after an emission, a reported failure, a thrown
            // error or cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
}
