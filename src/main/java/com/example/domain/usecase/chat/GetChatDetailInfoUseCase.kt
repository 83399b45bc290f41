/*
 * Fetches one chat room's detail info from ChatRepository as a cold Flow that emits the response
 * body once on success. Failures emit nothing and are reported through onException as a
 * CommonErrorInfo, and onComplete fires after the flow ends either way.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.detail.GetChatDetailInfoResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * 채팅문의 상세정보
 */

class GetChatDetailInfoUseCase @Inject constructor(
    private val repository: ChatRepository
): BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        roomId: String,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo?) -> Unit
    ): Flow<GetChatDetailInfoResponse> = flow {
        // The repository call runs only when the flow is collected, and again for every new
        // collector.
        when (val response = repository.getChatDetailInfo(roomId)) {
            is ApiResponse.Success -> {
                emit(response.data)
            }
            is ApiResponse.Failure.Error ->{
                onException(CommonErrorInfo(errorMessage = response.toString()))
            }

            is ApiResponse.Failure.Exception -> {
                onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
            }
        }
    }.onCompletion {
        // This sits before flowOn, so the callback also runs on the IO dispatcher, after a
        // success, a failure or a cancellation.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
