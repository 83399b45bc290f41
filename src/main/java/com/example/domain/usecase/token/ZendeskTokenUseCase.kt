/*
 * Fetches a Zendesk token as a cold Flow on the IO dispatcher and emits it on success. HTTP errors
 * go to onError as parsed info and exceptions as null, and onComplete runs when the flow ends.
 */
package com.example.domain.usecase.token

import androidx.annotation.WorkerThread

import base.BaseUseCase

import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.zendesk.ZendeskToken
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

class ZendeskTokenUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
    ): Flow<ZendeskToken> = flow {
        val response = repository.zendeskToken()
        response.suspendOnSuccess {
            // A successful call always emits. A result other than SUCCESS, or null data, emits a
            // default ZendeskToken, so collectors cannot tell these cases apart.
            val data = if (this.data.result == "SUCCESS") {
                this.data.data ?: ZendeskToken()
            } else {
                ZendeskToken()
            }
            emit(data)
        }
        response.onError {
            onError(getCommonErrorBody(errorBody))
        }
        response.onException {
            onError(null)
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
