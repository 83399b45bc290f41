/*
 * Loads one page of bus search results for a filter request, passing the optional currency and
 * rate to the repository, and emits the page at most once from a cold Flow on the IO dispatcher.
 * Before emitting, it stamps each item with a key and, when the currency is EUR, sets each item's
 * rate from a response header. Failures go to onError, and onComplete runs when the flow ends.
 */
package com.example.domain.usecase.search.bus

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.bus.NewSearchBusResponse
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetBusListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String?,
        rate: Double?,
        requestParam: FilterBusRequest,
        onComplete: () -> Unit,
        onError: (error: CommonErrorInfo?) -> Unit,
    ): Flow<NewSearchBusResponse> {
        return flow<NewSearchBusResponse> {
            val response = repository.getBusList(requestParam, currency, rate)
            response.suspendOnSuccess {
                with(data as CommonV2ApiResponse<NewSearchBusResponse>) {
                    if (result.uppercase(Locale.ROOT) == "SUCCESS") {
                        data?.let { res ->
                            if (currency == "EUR") {
                                // Apply the exchange rate from the response header to every item
                                val rateValue = headers["wini-currency-rate"] ?: "0.00"
                                res.items.map {
                                    it.rate = rateValue.toDouble()
                                }
                            }
                            res.items.forEachIndexed { index, it ->
                                it.itemKey = ("" + ((requestParam.pageOffset ?: 1) * (requestParam.pageSize ?: 30) + index) + UUID.randomUUID())
                            }
                            emit(res)
                        } ?: onError(null)
                    } else {
                        onError(null)
                    }
                }
            }
            response.onError { onError(getCommonErrorBody(errorBody)) }
            response.onException {
                onError(
                    CommonErrorInfo(
                        errorMessage = "$exception $message",
                    ),
                )
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
