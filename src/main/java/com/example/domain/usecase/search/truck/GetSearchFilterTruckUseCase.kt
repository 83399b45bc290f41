/*
 * Fetches truck search filter options from the repository as a cold Flow and reorders them for
 * display. When a successful response reads SUCCESS, four option lists are sorted with the highest
 * count first, and loading weight names get a "t" unit before the data is emitted. Every other
 * outcome emits nothing and reports through onError instead, while onComplete runs once the flow
 * ends in either case.
 */
package com.example.domain.usecase.search.truck

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSearchFilterTruckUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) :
    BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestParam: FilterTruckRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<SearchFilterTruckResponse?> {
        // Nothing runs until the flow is collected, and flowOn moves the repository call and
        // sorting onto the IO dispatcher.
        return flow {
            val response = repository.getFilterTruck(requestParam)
            response.suspendOnSuccess {
                // The comparison ignores case, so "success" also passes; any other result value
                // calls onError with null and emits nothing.
                if (data.result.uppercase(Locale.ROOT) == "SUCCESS") {
                    if (data.data != null) {
                        // Ties on count are ordered by code ascending; a null list becomes an
                        // empty mutable list so the emitted data never holds null here.
                        data.data?.condition =
                            data.data?.condition?.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }
                            )
                                ?.toMutableList() ?: mutableListOf()
                        data.data?.odometerReading =
                            data.data?.odometerReading?.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }
                            )
                                ?.toMutableList() ?: mutableListOf()
                        data.data?.engineNumber =
                            data.data?.engineNumber?.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code }
                            )
                                ?.toMutableList() ?: mutableListOf()
                        // Ties compare codes as numbers, so "2.5" sorts before "10", which plain
                        // string order would reverse.
                        data.data?.loadingWeights =
                            data.data?.loadingWeights?.sortedWith(
                                compareByDescending<FilterResInfo> { it.count }
                                    .thenBy { it.code.toDouble() }
                            )
                                ?.toMutableList() ?: mutableListOf()
                        // Append the "t" unit, dropping the fraction of whole numbers; non-numeric names stay as they are
                        data.data?.loadingWeights?.forEach {
                            // For example, "5.0" becomes "5t" and "2.5" becomes "2.5t".
                            it.name = try {
                                val number = it.name.toDouble()
                                if (number % 1.0 == 0.0) {
                                    "${number.toInt()}t"
                                } else {
                                    it.name + "t"
                                }
                            } catch (e: Exception) {
                                it.name
                            }
                        }
                        emit(data.data)
                    } else {
                        onError(null)
                    }
                } else {
                    onError(null)
                }
            }.suspendOnError {
                // A non-success HTTP response passes its parsed error body to onError.
                onError(getCommonErrorBody(errorBody))
            }.suspendOnException {
                // A thrown exception is reported as one message joining the exception and its
                // message text.
                onError(CommonErrorInfo(errorMessage = "$exception $message"))
            }


        }
            .onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
