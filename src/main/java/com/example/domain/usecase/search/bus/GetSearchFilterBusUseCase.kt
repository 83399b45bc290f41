/*
 * Fetches bus search filter options as a cold Flow that emits at most one response, with its
 * condition list reordered, and reports failures to the onError callback instead of throwing.
 * Because of flowOn, the repository call, status check and sorting run on the IO dispatcher.
 * onComplete fires once the flow finishes, whether or not anything was emitted.
 */
package com.example.domain.usecase.search.bus

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSearchFilterBusUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestParam: FilterBusRequest,
        onComplete: () -> Unit,
        onError: (error: CommonErrorInfo?) -> Unit,
    ): Flow<SearchFilterBusResponse> {
        return flow<SearchFilterBusResponse> {
            val response = repository.getFilterBus(requestParam)
            response.suspendOnSuccess {
                with(data as CommonV2ApiResponse<SearchFilterBusResponse>) {
                    // The wrapper's result string is upper-cased with Locale.ROOT, so "success"
                    // and "Success" both pass. Any other value, or a null payload, calls
                    // onError(null) and emits nothing.
                    if (result.uppercase(Locale.ROOT) == "SUCCESS") {
                        data?.let {
                            // Highest count first, then by code
                            val sortedList =
                                it.condition.sortedWith(
                                    compareByDescending<FilterResInfo> { item -> item.count }
                                        .thenBy { item -> item.code },
                                ).toMutableList()
                            it.condition = sortedList
                            emit(it)
                        } ?: onError(null)
                    } else {
                        onError(null)
                    }
                }
            }
            response.onError { onError(getCommonErrorBody(errorBody)) }
            // An HTTP error body is converted by the base class helper. A thrown exception instead
            // becomes a message that joins the exception and its message text.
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
