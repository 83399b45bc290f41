/*
 * Runs a keyword vehicle search through the repository and turns the sandwich ApiResponse into a
 * cold Flow. A success emits one response, with each item's rate set from a header when the
 * currency is EUR. Failures emit nothing and go to the error callbacks instead, and onComplete
 * runs afterwards in every case.
 */
package com.example.domain.usecase.search.keyword

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.search.keyword.SearchKeywordRequest
import com.example.domain.model.search.keyword.SearchKeywordResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetKeywordVehicleListUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {

    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        body: SearchKeywordRequest,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<SearchKeywordResponse> = flow<SearchKeywordResponse> {
        // Nothing runs until the returned flow is collected, and each new collection repeats the
        // request.
        when (val response =
            repository.getKeywordVehicleList(searchKeywordRequest = body)) {
            is ApiResponse.Success -> {
                val data = response.data
                // EUR prices carry the exchange rate sent in the response header
                if (currency == "EUR") {
                    // A missing header falls back to "0.00", so items get a rate of 0.0 rather
                    // than null.
                    val rate = response.headers["wini-currency-rate"] ?: "0.00"
                    // The items are changed in place; the mapped list is thrown away.
                    data.items.map {
                        it.rate = rate.toDouble()
                    }
                }
                // Only this branch emits, so a failed request yields a flow that completes empty.
                emit(data)
            }
            is ApiResponse.Failure.Error -> {
                onError(response.message())
            }
            is ApiResponse.Failure.Exception -> {
                // The exception, its message and the onException callback are all handed to the
                // logger.
                DebugLogger.reportException(response.exception, " ", response.message, onException)
            }
        }
    }.onCompletion {
        // flowOn below covers this operator too, so onComplete runs on the IO dispatcher, not on
        // the collector's thread.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
