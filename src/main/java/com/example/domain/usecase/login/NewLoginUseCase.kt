/*
 * Sends a login request through the repository inside a cold Flow. On success it emits the
 * response body; on a server error or a thrown exception it passes the text to onError and emits
 * nothing. The call runs on the IO dispatcher only when the flow is collected.
 */
package com.example.domain.usecase.login

import androidx.annotation.WorkerThread
import com.example.domain.model.login.LoginRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewLoginUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: LoginRequest,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit
    ): Flow<LoginResponse?> = flow {
        when (val response = repository.login(requestBody)) {
            is ApiResponse.Success -> {
                emit(response.data)
            }

            is ApiResponse.Failure.Error -> {
                onError(response.message())
            }

            is ApiResponse.Failure.Exception -> {
                onError("${response.exception} ${response.message}")
            }
        }

    }.onCompletion {
        // Fires after success, error or cancellation alike, so it runs even when onError has
        // already been called.
        onComplete()
    }.flowOn(Dispatchers.IO)


}
