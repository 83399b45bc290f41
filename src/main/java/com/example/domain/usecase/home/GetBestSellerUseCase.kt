/*
 * Fetches best-seller items for a country and exposes only the inner payload as a cold Flow
 * running on Dispatchers.IO. A body whose result is not "SUCCESS" (case-insensitive) goes to
 * onError with an empty message and emits nothing. Otherwise EUR prices get each item's rate from
 * the header, which is then emitted once. HTTP errors and exceptions go to their own callbacks,
 * and onComplete always runs last.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.best.NewBestSellerData
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetBestSellerUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        countryCd: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<NewBestSellerData> {
        return flow {
            val response = repository.getBestSellerItems(countryCd)
            if (response is ApiResponse.Success) {
                val data = response.data
                // Uppercasing first means "success" or "Success" also count, so a result of
                // "success" is treated as successful.
                val status = data.result.uppercase() == "SUCCESS"
                if (status.not()) {
                    onError("")
                } else {
                    if (currency == "EUR") {
                        // A missing header falls back to "0.00", so under EUR every best seller
                        // gets a rate of 0.0 rather than keeping its old value.
                        val rate = response.headers["wini-currency-rate"]?:"0.00"
                        data.data.bestSellers.forEach {
                            it.rate = rate.toDouble()
                        }
                    }
                    // The inner data.data is emitted rather than the whole response wrapper.
                    emit(data.data)
                }

            }
            if (response is ApiResponse.Failure.Error) {
                onError(response.message())
            }
            if (response is ApiResponse.Failure.Exception) {
                onException("${response.exception} ${response.message}")
            }

        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
