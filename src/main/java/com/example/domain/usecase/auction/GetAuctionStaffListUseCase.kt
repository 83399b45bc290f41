/*
 * Wraps the auction staff-list request in a cold Flow. A success emits the response body once,
 * while a failure emits nothing and is passed to onError or onException instead. Nothing runs
 * until the flow is collected.
 */
package com.example.domain.usecase.auction

import androidx.annotation.WorkerThread
import com.example.domain.model.auction.GetAuctionStaffListResponse
import com.example.domain.repository.SuspendAuctionApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetAuctionStaffListUseCase @Inject constructor(
    private val repository: SuspendAuctionApiRepository
) {
    @WorkerThread
    operator fun invoke(
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<GetAuctionStaffListResponse> = flow {
        val response = repository.getAuctionStaffList()

        if (response is ApiResponse.Success) {
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            onError(response.message())
        }

        if (response is ApiResponse.Failure.Exception) {
            // The text joins the exception's string form and the failure message with a single
            // space.
            onException("${response.exception} ${response.message}")
        }
    }.onCompletion {
        // Runs after success, failure or cancellation alike, on the IO dispatcher, because it sits
        // upstream of flowOn.
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
