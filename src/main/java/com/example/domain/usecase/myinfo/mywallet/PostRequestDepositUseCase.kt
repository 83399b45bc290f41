/*
 * Posts a deposit request and wraps the reply in a cold Flow that emits the DepositChargeResponse
 * once, when the result field reads SUCCESS in any case. A non-success result calls onError with
 * null. An HTTP error passes the converted error body to onError, and an exception passes its text
 * and message to onException. onComplete runs after each collection.
 */
package com.example.domain.usecase.myinfo.mywallet

import androidx.annotation.WorkerThread

import base.BaseUseCase

import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.myinfo.mywallet.DepositChargeResponse
import com.example.domain.model.myinfo.mywallet.PostDepositRequest
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostRequestDepositUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: PostDepositRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<DepositChargeResponse> = flow<DepositChargeResponse> {
        // The request is sent only when the Flow is collected, so each collection posts again.
        when (val apiResponse = repository.postRequestDeposit(requestBody)) {
            is ApiResponse.Success -> {
                val resultStatus = apiResponse.data.result.uppercase(Locale.ROOT) == "SUCCESS"
                when (resultStatus) {
                    true -> emit(apiResponse.data.data!!)
                    false -> {
                        onError(null)
                    }
                }
            }

            is ApiResponse.Failure.Error -> {
                // The raw error body goes through the BaseUseCase helper before it reaches the
                // caller.
                val errorBody = getCommonErrorBody(apiResponse.errorBody)
                onError(errorBody)
            }

            is ApiResponse.Failure.Exception -> onException(
                "${apiResponse.exception} ${apiResponse.message}"
            )
        }
    }.onCompletion {
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
