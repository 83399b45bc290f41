/*
 * Fetches the video list as a cold Flow that emits at most one list, and only when the response
 * reports success. Failures are reported through callbacks rather than thrown. The flow then
 * completes empty, and onComplete runs afterwards.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.youtubevideo.YoutubeVideo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetYoutubeVideoUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (error: CommonErrorInfo?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<List<YoutubeVideo>> {
        return flow {
            repository.getYoutubeVideos().suspendOnSuccess {
                data.run {
                    // The comparison ignores case through the locale-independent uppercase, so
                    // "success" and "Success" both pass. Any other value, including an empty one,
                    // calls onError with null.
                    if ((result.uppercase(Locale.ROOT) == "SUCCESS").not()) {
                        onError(null)
                    } else {
                        // Inside run, data resolves to the response body's own list property, not
                        // the outer envelope.
                        emit(data!!)
                    }
                }
            }.suspendOnError {
                // Unlike the other failure path, an error response is converted through the base
                // class helper, so callers may receive a non-null error object.
                onError(getCommonErrorBody(errorBody))
            }.suspendOnException {
                onException("$exception $message")
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
