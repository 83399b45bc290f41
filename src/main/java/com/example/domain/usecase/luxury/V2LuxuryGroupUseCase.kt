/*
 * Fetches luxury groups from the V2 repository as a cold flow, stamping a currency rate onto every
 * product for EUR before emitting. Only a successful response is emitted. Error and exception
 * responses emit nothing and are reported through the onError and onException callbacks instead.
 * Because flowOn is applied last, the request, those callbacks and onComplete all run on the IO
 * dispatcher.
 */
package com.example.domain.usecase.luxury

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.luxury.LuxuryGroupResponse
import com.example.domain.model.responseerror.LuxuryErrorResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody
import javax.inject.Inject

class V2LuxuryGroupUseCase @Inject constructor(
    private val v2ApiRepository: V2ApiRepository
) {
    /**
     * Reads the error body as JSON into a LuxuryErrorResponse. A null body gives null, and any
     * parse failure is caught and also gives null.
     */
    @Suppress("SwallowedException")
    private fun getLuxuryApiErrorMessage(errorInfo: ResponseBody?): LuxuryErrorResponse? {
        return try {
            errorInfo?.let {
                val gson = Gson()
                val responseType = object : TypeToken<LuxuryErrorResponse>() {}.type
                gson.fromJson(it.charStream(), responseType) as LuxuryErrorResponse
            }
        } catch (e: Exception) {
            null
        }
    }

    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        language: String,
        productType: String,
        size: String,
        vehicleType: String,
        makers: String,
        priceFrom: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<LuxuryGroupResponse> {
        return flow {
            val response = v2ApiRepository.getLuxuryGroup(language, productType, size, vehicleType, makers, priceFrom)
            if (response is ApiResponse.Success) {
                val parsedResponse = response.data

                // For EUR, every product gets the currency rate sent in the response header
                val walletPrice = if (currency == "EUR") {
                    // If the header is missing, the rate falls back to "0.00", so EUR products get
                    // rate 0.0. For example, a header of "1.08" sets every product's rate to 1.08.
                    // Other currencies give null here, which leaves rates untouched.
                    response.headers["wini-currency-rate"] ?: "0.00"
                } else {
                    null
                }
                for (item in parsedResponse.data) {
                    item.products.map { prod ->
                        walletPrice?.let { prod.rate = it.toDouble() }
                    }
                }

                emit(parsedResponse)
            }
            // On the error and exception paths the collector gets no value. The flow still
            // completes normally after the callback runs.
            response.onError {
                this@V2LuxuryGroupUseCase.getLuxuryApiErrorMessage(this.errorBody)
                onError(this.message())
            }
            response.onException {
                DebugLogger.logException(this.exception, " ", this.message, onException)
            }
        }.onCompletion {
            // onCompletion fires when the body finishes normally, throws or is cancelled, so
            // onComplete runs after every outcome.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
