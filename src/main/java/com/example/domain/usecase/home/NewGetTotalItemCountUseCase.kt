package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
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

/**
 * Emits at most one Int per collection. onComplete runs on the IO dispatcher once the flow ends
 * for any reason.
 */
class NewGetTotalItemCountUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<Int> = flow {
        val response = repository.getMainTotalItemCount()

        response.suspendOnSuccess {
            // When the result is not "SUCCESS" in any letter case, onError gets null and nothing
            // is emitted.
            when (data.result.uppercase() == "SUCCESS") {
                true -> {
                    val result = data.data
                    // A missing or blank count falls back to a fixed default
                    val endData = if (result.isNullOrBlank()) { 8769 } else { result.toInt() }
                    emit(endData)
                }
                false -> onError(null)
            }
        }
        response.onError { onError(getCommonErrorBody(errorBody)) }
        response.onException { onException("$exception $message") }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
