/*
 * Passes the repository's chat message Flow straight through, adding no dispatcher, error handling
 * or callbacks of its own.
 */
package com.example.domain.usecase.chat

import base.BaseUseCase
import com.example.domain.model.chat.ChatMessageInfo
import com.example.domain.repository.ChatRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveChatMessageUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {
    operator fun invoke() : Flow<ChatMessageInfo> {
        return repository.observeMessages()
    }
}
