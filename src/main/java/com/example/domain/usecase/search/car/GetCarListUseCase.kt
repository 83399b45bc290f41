/*
 * Fetches the car search list as a cold Flow that emits the response body only on success and
 * reports failures through caller callbacks. Each collection sends one request on the IO
 * dispatcher.
 */
package com.example.domain.usecase.search.car

import androidx.annotation.WorkerThread
import com.example.domain.model.car.SearchCarRequest
import com.example.domain.model.car.SearchCarResponse
import com.example.domain.repository.SuspendRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

class GetCarListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    /**
     * Nothing runs until the flow is collected, and the callbacks then fire on an IO thread
     * because flowOn also covers onCompletion.
     */
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        body: SearchCarRequest,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<SearchCarResponse> =
        flow {
            // Failures emit nothing. Error passes its message to onError, Exception passes the
            // exception text plus its message to onException, and the flow then completes
            // normally.
            when (val response = repository.getCarList(body)) {
                is ApiResponse.Success -> {
                    val data = response.data
                    // EUR prices carry their conversion rate in a response header
                    if (currency == "EUR") {
                        // A missing header gives 0.0, while "1.08" sets every item's rate to 1.08.
                        // A null items list is skipped.
                        val rate = response.headers["wini-currency-rate"] ?: "0.00"
                        data.items?.forEach { it.rate = rate.toDouble() }
                    }
                    emit(data)
                }
                is ApiResponse.Failure.Error -> onError(response.message())
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion {
            // Runs once per collection, after the emission or after either failure callback.
            onComplete()
        }.flowOn(Dispatchers.IO)

}
