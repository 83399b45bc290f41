/*
 * Runs one logout request through the repository inside a cold Flow on the IO dispatcher. A
 * successful response emits its data unchanged, with no check of its content. An HTTP error passes
 * the library's message to onException, and a thrown exception passes its text and message. In
 * both failure cases the flow then completes without emitting.
 */
package com.example.domain.usecase.sign

import androidx.annotation.WorkerThread
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/** Flow of NewLogoutUseCase */
class NewLogoutUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody : LogoutRequest,
        onComplete: () -> Unit,
        onException : (String?) -> Unit
    ) : Flow<LogoutResponse?> {
        return flow {
            val response = repository.logout(requestBody)

            when(response){
                is ApiResponse.Success -> {
                    emit(response.data)
                }

                is ApiResponse.Failure.Error -> {
                    onException(response.message())
                }

                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion {
            // Because onCompletion sits before flowOn, this callback and onException run on an IO
            // thread, not on the collector's context.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
