/*
 * Deletes saved sold items through the repository and exposes the result as a Flow that emits the
 * response body only on success. Failures are reported as a text message through onException
 * instead of being emitted. onComplete fires whenever the flow finishes. All of this runs on the
 * IO dispatcher.
 */
package com.example.domain.usecase.save

import androidx.annotation.WorkerThread

import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import javax.inject.Inject

class DeleteSavedSoldItemsUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        body: DeleteSavedItemRequest,
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ): Flow<DeleteSavedItemResponse> {
        // The flow is cold, so the delete request is sent only when collected, and again on every
        // new collection.
        return flow {
            val response = repository.deleteSavedSoldItem(body)
            // On either failure branch nothing is emitted, so collectors see an empty flow and
            // only the callback carries the error.
            when (response) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure.Error -> onException.invoke(response.message())
                is ApiResponse.Failure.Exception -> onException.invoke("${response.exception} ${response.message}")
            }
        }.onCompletion {
            // Since onCompletion sits upstream of flowOn, this callback and onException run on an
            // IO thread, not on the collector's thread.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }

}
