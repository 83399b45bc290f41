/*
 * Fetches the latest deposit records once and delivers them as a Flow that emits at most one
 * response, reporting each failure branch through onError instead of throwing. The repository call
 * and both callbacks sit upstream of flowOn, so they run on Dispatchers.IO, and onComplete fires
 * after any outcome.
 */
package com.example.domain.usecase.myinfo.mywallet

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.myinfo.mywallet.GetDepositRecordsLatestResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetDepositRecordsLatestUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<GetDepositRecordsLatestResponse> = flow {
        when (val response = repository.getDepositRecordsLatest()) {
            is ApiResponse.Success -> {
                // The check ignores case, so a result of "success" or "Success" passes; any other
                // value reports onError(null) and the flow completes without emitting.
                if (response.data.result.uppercase() != "SUCCESS") onError(null)
                else {
                    when (val result = response.data.data) {
                        // A success envelope with null data is also reported as onError(null), so
                        // collectors only receive non-null responses.
                        null -> onError(null)
                        else -> emit(result)
                    }
                }
            }

            is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
            is ApiResponse.Failure.Exception -> onError(
                CommonErrorInfo(errorMessage = response.message.toString(), result = "Exception")
            )
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
