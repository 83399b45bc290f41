/*
 * Fetches the wallet balance and turns the repository's ApiResponse into a cold Flow that emits
 * one Int only on success. Other outcomes go to onError or onException and emit nothing.
 * onComplete fires after every run, and the whole chain runs on Dispatchers.IO.
 */
package com.example.domain.usecase.myinfo.mywallet

import androidx.annotation.WorkerThread

import base.BaseUseCase

import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetMyWalletBalanceUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<Int> = flow<Int> {
        when (val apiResponse = repository.getMyWalletBalance()) {
            is ApiResponse.Success -> {
                // The match ignores case and uses Locale.ROOT, so "success" and "Success" both
                // count on any device locale.
                val resultStatus =
                    apiResponse.data.result.uppercase(Locale.ROOT) == "SUCCESS"
                when (resultStatus) {
                    // A missing balance is emitted as 0 rather than skipped.
                    true -> emit(apiResponse.data.data ?: 0)
                    false -> {
                        onError(null)
                    }

                }
            }

            is ApiResponse.Failure.Error -> {
                val errorBody = getCommonErrorBody(apiResponse.errorBody)
                onError(errorBody)
            }

            is ApiResponse.Failure.Exception -> onException(
                "${apiResponse.exception} ${apiResponse.message}"
            )
        }
    }.onCompletion {
        // This sits before flowOn, so it also runs on IO, whether the run succeeded or failed.
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
