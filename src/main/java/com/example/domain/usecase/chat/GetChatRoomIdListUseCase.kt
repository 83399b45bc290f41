/*
 * Fetches the chat room ID list from ChatRepository as a cold Flow that emits the response data
 * once on success and nothing on failure. The repository call runs only when the flow is
 * collected, and flowOn moves that call, both callbacks and onCompletion onto Dispatchers.IO.
 * Failures go to onException as a CommonErrorInfo instead of being thrown. onComplete runs however
 * collection ends, including cancellation.
 */
package com.example.domain.usecase.chat

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.GetChatRoomIdListResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetChatRoomIdListUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        onComplete: () -> Unit,
        onException: (CommonErrorInfo) -> Unit
    ): Flow<GetChatRoomIdListResponse> {
        return flow {
            val response: ApiResponse<GetChatRoomIdListResponse> =
                repository.getChatRoomIdItems()
            when (response) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }

                is ApiResponse.Failure.Error -> {
                    // Only the status code is logged here, while the callback gets the whole
                    // response text.
                    Log.e("AP_LOG", "GetChatRoomIdListUseCase Error : ${response.statusCode}")
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }

                is ApiResponse.Failure.Exception -> {
                    // A null exception message becomes the text "null" through toString.
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
