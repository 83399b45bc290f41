/*
 * Sends the next-scenario request for an id and code through the chat repository inside a cold
 * flow. On success the repository's Unit result is emitted once. Both failure kinds become a
 * CommonErrorInfo passed to onException, and the flow completes without emitting.
 */
package com.example.domain.usecase.chat

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.chat.scenario.PostNextScenarioRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.ChatRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class RequestNextScenarioUseCase @Inject constructor(
    private val repository: ChatRepository
) : BaseUseCase() {

    @WorkerThread
    operator fun invoke(
        id: String,
        code: String,
        body: PostNextScenarioRequest,
        onComplete: () -> Unit,
        onException: (CommonErrorInfo) -> Unit
    ): Flow<Unit> {
        return flow {
            when (val response = repository.requestNextScenario(id, code, body)) {
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    // This branch uses the whole response's string form as the message, while the
                    // Exception branch below uses only the throwable's message.
                    onException(CommonErrorInfo(errorMessage = response.toString()))
                }
                is ApiResponse.Failure.Exception -> {
                    onException(CommonErrorInfo(errorMessage = response.exception.message.toString()))
                }
            }
        }.onCompletion {
            // Runs on IO after success, failure or cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
