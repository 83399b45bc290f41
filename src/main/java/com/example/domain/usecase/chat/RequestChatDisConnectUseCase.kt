/*
 * Asks the chat repository to disconnect and suspends until that call returns; it takes no
 * arguments and returns nothing.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.repository.ChatRepository
import javax.inject.Inject

class RequestChatDisConnectUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke() {
        repository.disconnect()
    }
}
