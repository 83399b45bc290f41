package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.c_2
import d9.b_2
import g6.a_2
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Emits the recent-viewed payload only when the response result reads SUCCESS; every other outcome
 * goes to a callback and the flow completes empty.
 */
class NewGetRecentViewedUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) : a_2() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ) = flow {
        when (val response = repository.getRecentViewed()) {
            is b_2 -> {
                // The comparison ignores case, so "success" or "Success" also counts as a success.
                if ((response.data).result.uppercase(Locale.ROOT).equals("SUCCESS")) {
                    emit(response.data.data)
                } else {
                    // A successful response with any other result reports an error with no body.
                    onError(null)
                }
            }

            is com.skydoves.sandwich.b_2 -> {
                onError(getCommonErrorBody(response.errorBody))
            }

            is c_2 -> {
                onException("${response.exception} ${response.message}")
            }
        }
    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
