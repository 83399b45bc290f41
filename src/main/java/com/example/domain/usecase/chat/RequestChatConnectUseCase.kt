/*
 * Passes a room id to the chat repository's connect call and suspends the caller until it returns.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.repository.ChatRepository
import javax.inject.Inject

class RequestChatConnectUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(roomId: String) {
        repository.connect(roomId)
    }
}
