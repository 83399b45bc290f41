/*
 * Fetches a Zendesk token as a cold Flow that emits once on a successful response. It reports
 * failures through the onError callback rather than by throwing, and it signals the end through
 * onComplete.
 */
package com.example.domain.usecase.token

import androidx.annotation.WorkerThread
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.zendesk.ZendeskToken
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import javax.inject.Inject

class NewZendeskTokenUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) :
    BaseUseCase() {

    @WorkerThread
    suspend fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<ZendeskToken> {

        // invoke itself does no suspending work: zendeskToken runs again each time the flow is
        // collected. Because onCompletion sits before flowOn, onComplete runs on Dispatchers.IO,
        // as do the emit and onError calls.
        return flow {

            val response = repository.zendeskToken()

            if (response is ApiResponse.Success) {
                // Anything but a "SUCCESS" result yields an empty token
                val data = if (response.data.result == "SUCCESS") response.data.data ?: ZendeskToken() else ZendeskToken()
                emit(data)
            }

            // A failure emits nothing, so collectors get an empty flow. An Error response passes
            // its parsed error body to onError, while an Exception passes null.
            when (response) {
                is ApiResponse.Failure.Error -> onError.invoke(getCommonErrorBody(response.errorBody))
                is ApiResponse.Failure.Exception -> onError.invoke(null)
                else -> Unit
            }
        }.onCompletion { onComplete.invoke() }.flowOn(Dispatchers.IO)
    }
}
