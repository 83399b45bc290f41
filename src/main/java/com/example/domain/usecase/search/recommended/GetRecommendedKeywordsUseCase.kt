/*
 * Fetches recommended keywords for a category as a cold flow on the IO dispatcher, emitting the
 * keyword list once on success. Error responses go to onError and exceptions to onException, each
 * as a string, and onComplete runs when the flow finishes.
 */
package com.example.domain.usecase.search.recommended

import androidx.annotation.WorkerThread
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetRecommendedKeywordsUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) {
    @WorkerThread
    suspend operator fun invoke(category: String, onComplete : () -> Unit, onError : (String) -> Unit,onException : (String) -> Unit): Flow<List<String>> =
        flow<List<String>> {
            val response = repository.getRecommendedKeywords(category)
            response.suspendOnSuccess {
                // The list is emitted as received, so an empty list is still emitted.
                emit(data)
            }
                .suspendOnError {
                    onError(message())
                }
                .suspendOnException {
                    // The exception and its message are joined with a space into one string.
                    onException("$exception $message")
                }
        }
            .onCompletion {
                onComplete()
            }
            .flowOn(Dispatchers.IO)
}
