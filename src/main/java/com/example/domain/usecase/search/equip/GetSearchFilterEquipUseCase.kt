/*
 * Fetches the equipment search filter options for a request as a cold flow that runs on the IO
 * dispatcher, so nothing is requested until a caller collects it. At most one value is emitted:
 * the response data with its condition list re-sorted. Every other outcome emits nothing and is
 * reported through onError instead. onComplete runs once the flow ends, whatever the outcome.
 */
package com.example.domain.usecase.search.equip

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSearchFilterEquipUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestParam: FilterEquipRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
    ): Flow<SearchFilterEquipResponse> {
        return flow {
            val response = repository.getFilterEquip(requestParam)
            if (response is ApiResponse.Success) {
                // An HTTP success still counts as an error unless its result field equals
                // "SUCCESS" ignoring case; onError then gets null.
                if (response.data.result.uppercase() != "SUCCESS") {
                    onError(null)
                } else {
                    val data: SearchFilterEquipResponse? = response.data.data
                    if (data == null) {
                        onError(null)
                    } else {
                        // Example: (count 5, code b), (9, c), (9, a) becomes (9, a), (9, c), (5,
                        // b).
                        val condition = data.condition
                        // Highest count first, ties ordered by code
                        data.condition = condition.sortedWith(
                            compareByDescending<FilterResInfo> { it.count }.thenBy { it.code }
                        ).toMutableList()
                        emit(data)
                    }
                }
            }
            if (response is ApiResponse.Failure.Error) {
                // Server error bodies are turned into CommonErrorInfo by getCommonErrorBody from
                // BaseUseCase.
                onError(getCommonErrorBody(response.errorBody))
            }
            if (response is ApiResponse.Failure.Exception) {
                onError(CommonErrorInfo(errorMessage = "${response.exception} ${response.message}"))
            }
        }
            .onCompletion {
                // onCompletion also fires after onError and on cancellation, so onComplete can
                // follow either path.
                onComplete()
            }
            .flowOn(Dispatchers.IO)
    }
}
