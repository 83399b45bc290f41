/*
 * Fetches reviews from the V2 repository as a cold Flow. It emits the list only when the call
 * succeeds and the envelope's result field reads as success, and routes every other outcome to a
 * callback. Collecting the flow triggers the request, and both the request and every callback,
 * onComplete included, run on Dispatchers.IO.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import util.DebugLogger
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.reviews.Review
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetReviewInfoUseCase @Inject constructor(private val repository: SuspendV2ApiRepository): BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(onComplete: () -> Unit,
                                onError: (CommonErrorInfo?) -> Unit,
                                onException: (String?) -> Unit
    ) : Flow<List<Review>?> {
        return flow {
            val response: ApiResponse<CommonV2ApiResponse<List<Review>>> = repository.getBuyerReviews()

            if (response is ApiResponse.Success) {
                // The comparison ignores case, so "success" or "Success" also pass. Any other
                // result calls onError with null, since there is no error body to convert, and
                // emits nothing.
                if (response.data.result.uppercase() == "SUCCESS") {
                    emit(response.data.data)
                } else {
                    onError(null)
                }
            }

            if (response is ApiResponse.Failure.Error) {
                // The converted body goes straight to onError, so HTTP error responses and
                // non-success results share one callback. Only this path can pass a body instead
                // of null.
                val errorBody = getCommonErrorBody(response.errorBody)
                onError(errorBody)
            }

            if (response is ApiResponse.Failure.Exception) {
                DebugLogger.handleException(response.exception, " ", response.message, onException)
            }
        }.onCompletion {
            // Runs after every outcome, including both onError paths, so it fires even when
            // nothing was emitted.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
