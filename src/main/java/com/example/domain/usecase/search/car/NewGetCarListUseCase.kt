/*
 * Fetches one page of filtered car listings as a cold Flow that emits at most one
 * NewSearchCarData, after changing its items in place. For EUR, each item's rate is set from a
 * response header, and every item gets an itemKey derived from its page position. API errors and
 * exceptions go to the callbacks, onComplete fires when the flow ends, and the work runs on
 * Dispatchers.IO.
 */
package com.example.domain.usecase.search.car

import androidx.annotation.WorkerThread
import com.example.domain.model.car.NewSearchCarData
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetCarListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) {
    /**
     * currency and rate are only forwarded to the repository here; the rate parameter is not
     * applied to the items.
     */
    @WorkerThread
    suspend operator fun invoke(
        currency: String?,
        rate: Double?,
        requestParam: FilterCarRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<NewSearchCarData> {
        return flow {
            repository.getCarList(
                requestParam,
                currency,
                rate,
            ).suspendOnSuccess {
                // The result comparison ignores case; any other result calls onError with an empty
                // string and nothing is emitted.
                if (data.result.uppercase() == "SUCCESS") {
                    val itemData = data.data
                    // For EUR the exchange rate comes in a response header
                    if (currency == "EUR") {
                        // This uses let, not ?.let, so the header value inside the lambda may be
                        // null; a missing header falls back to "0.00", giving every item a rate of
                        // 0.0.
                        headers["wini-currency-rate"].let { rate ->
                            itemData.items.forEach { item -> item.rate = (rate ?: "0.00").toDouble() }
                        }
                    }
                    // Null paging values default to offset 1 and size 30, so pageOffset 2,
                    // pageSize 30, index 5 gives the prefix 65, and an unpaged request starts at
                    // 30.
                    itemData.apply {
                        // Key is the absolute position across pages followed by a random UUID
                        items.forEachIndexed { index, item ->
                            item.itemKey =
                                "${(requestParam.pageOffset ?: 1) * (requestParam.pageSize ?: 30) + index}${UUID.randomUUID()}"
                        }
                    }
                    emit(itemData)
                } else onError(
                    ""
                )
            }.suspendOnError {
                // Unlike the non-SUCCESS branch, API errors pass sandwich's message() text to
                // onError.
                onError(
                    message()
                )
            }.suspendOnException {
                onException("$exception $message")
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
