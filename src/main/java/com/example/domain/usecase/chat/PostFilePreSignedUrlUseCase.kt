/*
 * Wraps one pre-signed URL request to the chat repository in a cold flow. Each collection makes
 * one repository call and emits the response on success. On either failure kind it emits nothing
 * and reports a CommonErrorInfo through onException instead.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.PostPreSignedUrlRequest
import com.example.domain.model.chat.PostPreSignedUrlResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostFilePreSignedUrlUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {

    @WorkerThread
    operator fun invoke(
        body: PostPreSignedUrlRequest,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo) -> Unit
    ): Flow<PostPreSignedUrlResponse> {
        // Nothing runs until the flow is collected. Because flowOn comes last, both this block and
        // onCompletion run on Dispatchers.IO, so both callbacks fire off the collector's thread.
        return flow {
            when (val response = repository.requestPreSignedUrl(body)) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }
                is ApiResponse.Failure.Exception -> {
                    // A null exception message becomes the text "null".
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
