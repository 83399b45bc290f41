/*
 * Runs a search-by-location request as a cold Flow. Collecting it starts the repository call on
 * Dispatchers.IO, and a successful response is emitted as a single value. Failures go to
 * onException rather than being thrown. onComplete follows in every case, also on IO, because
 * flowOn applies to everything upstream of it.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.searchbylocation.SearchByLocationRequest
import com.example.domain.model.searchbylocation.SearchByLocationResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetSearchByLocationUseCase @Inject constructor(private val repository: SuspendRepository) {

    @WorkerThread
    suspend operator fun invoke(requestBody: SearchByLocationRequest,
                                onComplete: () -> Unit,
                                onException: (String?) -> Unit
                   ) : Flow<SearchByLocationResponse> {
        return flow {
            val response : ApiResponse<SearchByLocationResponse> =  repository.getSearchByLocation(requestBody)
             if (response is ApiResponse.Success) emit(response.data)

            if (response is ApiResponse.Failure.Error) {
                // An HTTP error response is reduced to its message text, so callers get the same
                // String callback for error responses and for thrown exceptions.
                onException(response.message())
            }

            if (response is ApiResponse.Failure.Exception) {
                // The exception, its message and onException are passed to DebugLogger, with a
                // single-space string as the second argument.
                DebugLogger.handleException(response.exception, " ", response.message, onException)
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
