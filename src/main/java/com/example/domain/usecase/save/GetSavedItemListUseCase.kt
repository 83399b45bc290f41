/*
 * Fetches the saved item list from the repository as a cold Flow on the IO dispatcher. On success
 * it emits the response body, first stamping every item with the rate from a response header when
 * the currency is EUR. Failures go to onException as text instead of being emitted, and onComplete
 * runs when the flow ends.
 */
package com.example.domain.usecase.save

import androidx.annotation.WorkerThread

import com.example.domain.model.save.saved.GetSavedItemRequest
import com.example.domain.model.save.saved.GetSavedItemResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import javax.inject.Inject

class GetSavedItemListUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    /**
     * currency only decides whether the header rate is applied, and it must match "EUR" exactly,
     * case included.
     */
    @WorkerThread
    operator fun invoke(
        currency: String,
        body: GetSavedItemRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ): Flow<GetSavedItemResponse> {
        return flow {
            val response = repository.getSavedItemList(body)
            when (response) {
                is ApiResponse.Success -> {
                    val data = response.data
                    // For EUR, apply the currency rate sent in the response header to every item
                    if (currency == "EUR") {
                        val rate = response.headers["wini-currency-rate"] ?: "0.00"
                        // map is used only for its side effect: each item is mutated in place and
                        // the returned list is dropped. For a header of "1.08", every item's rate
                        // becomes 1.08, and a null items list is skipped.
                        data.items?.map { it.rate = rate.toDouble() }
                    }
                    emit(data)
                }
                is ApiResponse.Failure.Error -> onException(response.message())
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
