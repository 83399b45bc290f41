/*
 * Fetches related parts for a category, make, model and sub-model as a cold Flow that emits at
 * most one list. A successful response whose result field reads "success" has the header currency
 * rate applied and is emitted; other outcomes go to onError or onException. onComplete runs after
 * every outcome.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.RelatedPartsInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetRelatedPartsUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        categoryCode: String,
        makeCode: String,
        modelCode: String,
        subModelCode: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<List<RelatedPartsInfo>> {
        return flow {

            val response = repository.getRelatedPartsList(
                categoryCode = categoryCode,
                makeCode = makeCode,
                modelCode = modelCode,
                subModelCode = subModelCode
            )

            response.suspendOnSuccess {
                val result = data

                // The comparison ignores case, so "SUCCESS" also passes; any other value goes to
                // onError as it is, and nothing is emitted.
                if (result.result.lowercase() != "success") {
                    onError(result.result)
                } else {

                    // If the header is missing, the rate is 0.0; for example, a header of "1.25"
                    // gives 1.25.
                    val rate =
                        headers["wini-currency-rate"]?.toDouble() ?: 0.00

                    // The rate from the response header is only applied to EUR prices
                    result.data.forEach {
                        // This is an exact, case-sensitive match, so "eur" or any other currency
                        // leaves each item's rate unchanged.
                        if (currency == "EUR") {
                            it.rate = rate.toDouble()
                        }
                    }

                    emit(result.data)
                }
            }

            response.onError {
                onError(message())
            }

            response.onException {
                onException("$exception $message")
            }

        }.onCompletion {
            // This also runs when the flow ends by exception or cancellation, and because it sits
            // above flowOn it runs on the IO dispatcher.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
