/*
 * Fetches the bonus popup state from the v2 API and emits its inner data when the wrapper's result
 * reads as success, ignoring case. A null body or a non-success result calls onError(null), and
 * transport or server failures call onException. onComplete runs after every path.
 */
package com.example.domain.usecase.winibonus

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.winibonus.WiniBonusPopupInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class WiniBonusPopupStateUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<WiniBonusPopupInfo?> {
        return flow {
            // Each new collection of the returned flow repeats this request.
            when (val response = repository.getWiniBonusPopupState()) {
                is ApiResponse.Success -> response.data.let {
                    if (it == null) {
                        onError(null)
                    } else if (it.result.uppercase() != "SUCCESS") {
                        onError(null)
                    } else {
                        // The data field is nullable, so a success with no payload emits null
                        // rather than skipping. Collectors must handle that null.
                        emit(it.data)
                    }
                }

                is ApiResponse.Failure.Error -> onException(response.message())
                is ApiResponse.Failure.Exception ->
                    onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
    }
}
