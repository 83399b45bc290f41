/*
 * Tells ChatRepository that a chat file upload has finished by sending the given objectKey in a
 * PostChatFileUploadCompleteRequest. The returned cold Flow makes the call only when collected,
 * runs it on Dispatchers.IO, and emits true once on success. On an error response or an exception
 * it emits nothing and hands a CommonErrorInfo to onException, so collectors see an empty flow
 * rather than false. onComplete then runs in every case, including cancellation.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.PostChatFileUploadCompleteRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostChatFileUploadCompleteUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        objectKey: String,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo) -> Unit
    ): Flow<Boolean> {
        return flow {
            val body = PostChatFileUploadCompleteRequest(
                objectKey = objectKey

            )
            val response: ApiResponse<Unit> = repository.uploadFIleItemComplete(
                body
            )
            when (response) {
                is ApiResponse.Success -> {
                    emit(true) // 업로드 성공
                }

                is ApiResponse.Failure.Error -> {
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }

                is ApiResponse.Failure.Exception -> {
                    // A null exception message yields the string "null" here.
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
