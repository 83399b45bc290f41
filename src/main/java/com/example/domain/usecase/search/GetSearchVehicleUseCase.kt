/*
 * Runs a vehicle search as a cold Flow that calls the repository once per collection and emits at
 * most one SearchVehicleResponse. For a success response whose result is SUCCESS in any case, each
 * item gets a key, and for EUR a rate taken from a response header, before the response is
 * emitted. Other outcomes go only to the error or exception callbacks. Everything upstream of
 * flowOn runs on Dispatchers.IO, including the callbacks and onCompletion.
 */
package com.example.domain.usecase.search

import androidx.annotation.WorkerThread

import com.example.domain.model.search.keyword.SearchVehicleRequest
import com.example.domain.model.search.keyword.SearchVehicleResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSearchVehicleUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        requestParams: SearchVehicleRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<SearchVehicleResponse> {
        return flow {
            val response = repository.searchVehicle(requestParams)

            /** onSuccess **/
            if (response is ApiResponse.Success) {
                // The comparison uppercases the result first, so "success" also passes.
                if (response.data.result.uppercase() != "SUCCESS") {
                    onError(response.data.result)
                } else {
                    response.data.data?.let { result ->
                        var exchangeRate = (response.headers["wini-currency-rate"] ?: "0.00").toDouble()

                        result.items.forEachIndexed { listIndex, item ->
                            if (currency == "EUR") {
                                item.rate = exchangeRate
                            }

                            // Keys continue across pages: pageOffset 2, pageSize 20 and listIndex
                            // 3 give "43". A random UUID is then appended so keys stay distinct.
                            val index = ((requestParams.pageOffset * requestParams.pageSize) + listIndex).toString()
                            item.itemKey = "${index}${UUID.randomUUID()}"
                        }
                    }

                    // Emits only when data is present; a successful result without data emits
                    // nothing.
                    response.data.data?.let { emit(it) }
                }
            }

            /** onError **/
            if (response is ApiResponse.Failure.Error) {
                onError(response.errorBody.toString())
            }

            /** onException **/
            if (response is ApiResponse.Failure.Exception) {
                onException(response.message.toString())
            }

        }.onCompletion {
            // Runs whether the flow ended normally, with an exception or by cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
