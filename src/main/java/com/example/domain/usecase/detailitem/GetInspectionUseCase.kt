/*
 * Fetches inspection info for an item code as a cold Flow that emits the response body once on
 * success. Error responses and exceptions are not emitted. They go to onError and onException, and
 * the flow then completes empty. onComplete runs whenever collection ends, and since onCompletion
 * precedes flowOn, it and the callbacks run on Dispatchers.IO.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.GetInspectionResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetInspectionUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    /**
     * Get inspection info
     * @param itemCd item cd
     * @param onComplete  complete task
     * @param onError error handling
     * @param onException catch exception
     * @return Flow<GetInspectionResponse>
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @WorkerThread
    suspend operator fun invoke(
        itemCd:String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<GetInspectionResponse> = flow<GetInspectionResponse> {
        repository.getInspectionInfo(itemCd)
            .suspendOnSuccess {
                data.also {
                    emit(data)
                }
            }
            .suspendOnError {
                onError(message())
            }.suspendOnException {
                // The exception text and the message are joined with a space into one string for
                // the callback.
                onException("$exception $message")
            }

    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
