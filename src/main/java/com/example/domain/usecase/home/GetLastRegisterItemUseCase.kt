/*
 * Loads the most recently registered items for a country as a cold Flow run on Dispatchers.IO when
 * collected. Unlike the other two use cases here, it emits any Success without checking a result
 * flag, and it splits failures: HTTP errors go to onError and thrown exceptions go to onException.
 * For EUR, each item's rate is overwritten from a response header before emitting.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.lastregister.LastRegisterItemsRequest
import com.example.domain.model.lastregister.LastRegisterItemsResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetLastRegisterItemUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        countryCd: String,
        body: LastRegisterItemsRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<LastRegisterItemsResponse> {
        return flow {
            when(val response = repository.getLastRegisterItemList(countryCd, body)) {
                is ApiResponse.Success -> {
                    // Other currencies keep whatever rate the items already carry.
                    if (currency == "EUR") {
                        // Rate supplied by the server in a response header
                        val headerRate = response.headers["wini-currency-rate"] ?: "0.00"
                        response.data.latestRegisteredItems.forEach {
                            it.rate = headerRate.toDouble()
                        }
                    }
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
