/*
 * Saves an item through the repository as a cold flow, so nothing runs until it is collected. The
 * flow then emits at most one response. Failures never reach the collector as exceptions: they go
 * to onError or onException, and onComplete follows however the flow ends.
 */
package com.example.domain.usecase.search.save

import androidx.annotation.WorkerThread
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewSaveItemUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        body: SaveItemRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<SaveItemResponse> {

        return flow {
            // A null or empty itemCd stops before the repository is called, so nothing is emitted,
            // yet onComplete still fires.
            if (body.itemCd.isNullOrEmpty()) {
                onError("itemCd Is Null")
                return@flow
            }

            // Only the Success case emits, so a failed save leaves the collector with an empty
            // flow.
            when (val result = repository.saveItem(body)) {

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
            // This sits upstream of flowOn, so it runs on Dispatchers.IO like the other callbacks,
            // and it also runs on cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }

}
