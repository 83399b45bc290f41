/*
 * Hands one outgoing chat message to the repository's send call, suspending in the caller's
 * context because no dispatcher switch is made here.
 */
package com.example.domain.usecase.chat

import base.BaseUseCase
import com.example.domain.model.chat.SendChatMessageInfo
import com.example.domain.repository.ChatRepository
import javax.inject.Inject

class SendChatMessageUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {

    suspend operator fun invoke(chatMessage: SendChatMessageInfo) {
        repository.sendMessage(chatMessage)
    }
}
