/*
 * Wraps a single repository fetch of best items in a cold Flow: a successful response is emitted,
 * while failures are reported only through the callbacks and never emitted. onComplete runs once
 * the flow ends, whatever the outcome.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.best.GetBestItemsRequest
import com.example.domain.model.best.GetBestItemsResponse
import com.example.domain.repository.SuspendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject

class GetBestItemUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        body: GetBestItemsRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetBestItemsResponse> {
        // The repository call runs only when the flow is collected, and each new collection
        // repeats it.
        return flow {
            val result = repository.getBestItemList(
                body
            )
            if (result is ApiResponse.Success) {
                val data = result.data
                // Only EUR prices take the currency rate sent in the response headers
                if (currency == "EUR") {
                    // If the header is missing, the fallback "0.00" gives every item a rate of
                    // 0.0.
                    val rate = result.headers["wini-currency-rate"] ?: "0.00"
                    // A null items list skips the loop; the response object is changed in place
                    // before it is emitted.
                    data.items?.forEach {
                        it.rate = rate.toDouble()
                    }
                }
                emit(data)
            }
            // The Error and Exception branches emit nothing, so a collector sees an empty flow and
            // learns of the failure only through these callbacks.
            if (result is ApiResponse.Failure.Error) {
                onError(result.message())
            }
            if (result is ApiResponse.Failure.Exception) {
                onException("${result.exception} ${result.message}")
            }
        }.onCompletion {
            // flowOn(Dispatchers.IO) sits below this, so this and the failure callbacks run on the
            // IO dispatcher rather than the collector's. This also fires on cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
