/*
 * Fetches one filtered page of truck listings and exposes it as a cold Flow that emits the payload
 * at most once. Only a SUCCESS result with data is emitted; any other outcome goes to onError and
 * the flow ends empty. Before emission, items get a rate when the currency is EUR and a running
 * key, all on the IO dispatcher.
 */
package com.example.domain.usecase.search.truck

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.truck.NewCalnoToResponse
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetTruckListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        currency: String?,
        rate: Double?,
        requestParam: FilterTruckRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<NewCalnoToResponse> = flow {
        when (val response = repository.getTruckList(requestParam, currency, rate)) {
            is ApiResponse.Success -> {
                // The comparison ignores case, so "success" passes too.
                if (response.data.result.uppercase() == "SUCCESS") {
                    response.data.data?.let { result ->
                        if (currency == "EUR") {
                            val currencyRate = response.headers["wini-currency-rate"] ?: "0.00"
                            result.items.map {
                                it.rate = currencyRate.toDouble()
                            }
                        }

                        // Item keys continue across pages: page * size + position in page
                        result.items.mapIndexed { index, item ->
                            val page = requestParam.pageOffset ?: 1
                            val size = requestParam.pageSize ?: 30
                            // With no paging set, page 1 and size 30 give the third item (index 2)
                            // key 32.
                            item.itemKey = page * size + index
                        }

                        emit(result)
                    } ?: onError(null)
                } else {
                    onError(null)
                }
            }
            is ApiResponse.Failure.Error -> {
                onError(getCommonErrorBody(response.errorBody))
            }
            is ApiResponse.Failure.Exception -> {
                // The exception text and its message are joined with a space into the message
                // field; the other fields stay null.
                onError(CommonErrorInfo(null, "${response.exception} ${response.message}", null, null, null, null))
            }
        }
    }.onCompletion {
        // This runs after success, error or cancellation, so it also follows an onError call that
        // emitted nothing.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
