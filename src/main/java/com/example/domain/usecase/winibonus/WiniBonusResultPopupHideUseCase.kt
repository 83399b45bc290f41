/*
 * Turns one repository call into a cold Flow. Each collection makes the call again and emits at
 * most one value. Every other outcome is reported through the callbacks, and onComplete runs at
 * the end.
 */
package com.example.domain.usecase.winibonus

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Asks the server to hide the bonus result popup and emits the server's result string only when
 * it reads as success (same reply as the hide-duration call).
 */
class WiniBonusResultPopupHideUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    /**
     * onCompletion sits upstream of flowOn, so the callbacks and onComplete all run on an IO
     * thread. onComplete also runs when collection is cancelled or fails.
     */
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<String?> {
        return flow {
            when (val response = repository.winiBonusResultPopupHide()) {
                is ApiResponse.Success -> response.data.let {
                    // uppercase() ignores the locale, so "success" passes the check and is emitted
                    // unchanged as "success". Null data or any other text calls onError(null), and
                    // the flow then completes with no value.
                    if (it == null || it.result.uppercase() != "SUCCESS") {
                        onError(null)
                    } else {
                        emit(it.result)
                    }
                }

                is ApiResponse.Failure.Error -> onException(response.message())
                is ApiResponse.Failure.Exception ->
                    onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
