/*
 * Requests the coupon count for a given request body and wraps the result in a cold Flow on
 * Dispatchers.IO. The flow emits the response only when its result is "Y". Other outcomes go to
 * onError or onException instead, and onComplete fires once the flow finishes.
 */
package com.example.domain.usecase.coupon

import util.DebugLogger
import com.example.domain.model.coupon.CouponCountRequest
import com.example.domain.model.coupon.CouponCountResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class CouponCountUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    // call the function with suspension modifier
    @WorkerThread
    suspend operator fun invoke(
        body: CouponCountRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<CouponCountResponse> =
        flow {
            when (val response = repository.getCouponCount(body)) {
                is ApiResponse.Success -> {
                    // The match is exact and case-sensitive, so "y" or "N" both fall through to
                    // onError.
                    if (response.data.result == "Y") {
                        emit(response.data)
                    } else {
                        // A rejected result carries no message here, so onError receives an empty
                        // string, while server errors below pass their message text.
                        onError("")
                    }
                }
                is ApiResponse.Failure.Exception -> DebugLogger.joinAndInvoke(response.exception, " ", response.message, onException)
                is ApiResponse.Failure.Error -> onError(response.message())
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
}
