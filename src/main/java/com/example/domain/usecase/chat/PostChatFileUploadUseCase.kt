/*
 * Uploads a local file to the given URL through AWSRepository. The returned cold Flow performs the
 * upload only when collected, runs it on Dispatchers.IO, and emits true once on success. Failures
 * emit nothing and instead reach onException as a CommonErrorInfo. onComplete runs afterwards
 * whatever the outcome, including cancellation.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.AWSRepository
import com.skydoves.sandwich.ApiResponse
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostChatFileUploadUseCase @Inject constructor(
    private val repository: AWSRepository
) : BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        url: String,
        file: File,
        mimeType: String,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo) -> Unit
    ): Flow<Boolean> {
        return flow {
            // The argument order differs from invoke's, since mimeType comes before file here.
            val response: ApiResponse<Unit> = repository.uploadFileItem(
                url, mimeType, file
            )
            when (response) {
                is ApiResponse.Success -> {
                    emit(true) // 업로드 성공
                }

                is ApiResponse.Failure.Error -> {
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }

                is ApiResponse.Failure.Exception -> {
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
