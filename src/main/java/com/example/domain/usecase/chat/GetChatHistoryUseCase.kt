/*
 * Loads chat messages through ChatRepository, passing id, itemSize and firstMessageId straight
 * through, and emits the whole list once when the call succeeds. Error and exception results emit
 * nothing and go to onException, and onComplete runs when the flow finishes, whichever branch was
 * taken.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetChatHistoryUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {
    @WorkerThread
    operator fun invoke(
        id: String,
        itemSize: Int,
        firstMessageId: String,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo?) -> Unit,
    ): Flow<List<ChatMessageInfo>> =
        flow {
            when (val response = repository.getChatHistory(id, itemSize, firstMessageId)) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }

                is ApiResponse.Failure.Error -> {
                    // The error text is the response's own toString, not a parsed body.
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }

                is ApiResponse.Failure.Exception -> {
                    // If the exception has no message, toString on the null gives the text "null".
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
}
