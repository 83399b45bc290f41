/*
 * Loads the deposit usage conditions for one listing as a Flow that emits at most one response. A
 * non-success result or a transport exception is reported as onError(null), while an HTTP error
 * passes the parsed error body. onComplete is attached with onCompletion, so it runs after either
 * path, on Dispatchers.IO like the request.
 */
package com.example.domain.usecase.myinfo.mywallet

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetDepositUsageConditionsUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        listingId: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<GetDepositUsageConditionsResponse> = flow {
        when (val response = repository.getDepositUsageConditions(listingId = listingId)) {
            is ApiResponse.Success -> {
                // The comparison ignores case on the server's result string, so "success" counts
                // as success.
                if (response.data.result.uppercase() != "SUCCESS") onError(null)
                else emit(response.data.data!!)
            }

            is ApiResponse.Failure.Error -> {
                onError(getCommonErrorBody(response.errorBody))
            }

            is ApiResponse.Failure.Exception -> {
                onError(null)
            }
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
