/*
 * Wraps one repository request in a cold Flow that emits the local trade information at most once,
 * and only when the response reports success. Nothing runs until the flow is collected. Failures
 * go to the caller's callbacks rather than being thrown, so a failed call completes with no
 * emission, and onComplete fires after every run.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.lti.NewLocalTradeInformation
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetLocalTradeUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<NewLocalTradeInformation> = flow {
        val response = repository.newGetLocalTrade()

        response.suspendOnSuccess {
            // The result string is upper-cased before the check, so "success" and "Success" also
            // match. Any other value reaches onError with null instead of an error body.
            when (data.result.uppercase() == "SUCCESS") {
                true -> {
                    val endData = data.data
                    emit(endData!!)
                }
                false -> onError(null)
            }
        }
        response.onError { onError(getCommonErrorBody(errorBody)) }
        response.onException { onException("$exception $message") }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
