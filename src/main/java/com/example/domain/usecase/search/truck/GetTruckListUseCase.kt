/*
 * Fetches the truck list through the suspending SuspendRepository.getTruckList inside a cold Flow,
 * so the request runs once per collection. Success emits one CalnoToResponse; failures emit
 * nothing and go to onError or onException, after which onComplete still runs.
 */
package com.example.domain.usecase.search.truck

import androidx.annotation.WorkerThread
import com.example.domain.model.truck.CalnoToRequest
import com.example.domain.model.truck.CalnoToResponse
import com.example.domain.repository.SuspendRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

class GetTruckListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    /**
     * flowOn(Dispatchers.IO) moves the request and all three callbacks onto the IO dispatcher, so
     * callers that touch the UI in those callbacks need to switch threads themselves.
     */
    @WorkerThread
    fun invoke(
        currency: String,
        body: CalnoToRequest,
        onComplete: () -> Unit,
        onError: (t: String) -> Unit,
        onException: (t: String) -> Unit
    ): Flow<CalnoToResponse> = flow {
        when (val apiResponse = repository.getTruckList(body)) {
            is ApiResponse.Success -> {
                val data = apiResponse.data
                // for EUR, apply the currency rate sent in the response header
                if (currency == "EUR") {
                    // Only an exact "EUR" match reaches this line. A header of "1.08" gives every
                    // item a rate of 1.08, while a missing header falls back to "0.00" and gives
                    // 0.0.
                    val rate = apiResponse.headers["wini-currency-rate"] ?: "0.00"
                    data.items?.forEach { truck ->
                        truck.rate = rate.toDouble()
                    }
                }
                emit(data)
            }
            is ApiResponse.Failure.Error -> {
                onError(apiResponse.message())
            }
            is ApiResponse.Failure.Exception -> onException(apiResponse.message())
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
