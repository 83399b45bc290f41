/*
 * Removes a saved item through the repository as a cold flow, like the save use case but with no
 * request check, so every body reaches unSaveItem. A success emits one response. Error and
 * Exception results go to the callbacks, and the collector sees only completion.
 */
package com.example.domain.usecase.search.save

import androidx.annotation.WorkerThread
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewUnSaveItemUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(
        body: DeleteSavedItemRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<DeleteSavedItemResponse> {

        return flow {

            // Both failure branches end the flow normally, so collectors learn of them only
            // through the callbacks.
            when (val result = repository.unSaveItem(body)) {

                is ApiResponse.Success -> {
                    val data = result.data
                    emit(data)
                }

                is ApiResponse.Failure.Error -> {
                    onError(result.message())
                }

                is ApiResponse.Failure.Exception -> {
                    // Hands the exception and its message, separated by a space, to onException
                    onException("${result.exception} ${result.message}")

                }
            }

        }.onCompletion {
            // This sits upstream of flowOn, so it and the error callbacks are invoked on an IO
            // thread, not the caller's.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }

}
