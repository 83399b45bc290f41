/*
 * Fetches the coupon event promotion for a request body as a cold flow that emits at most one
 * response, reporting rejected or failed calls through onException and signalling the end through
 * onComplete.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.coupon.CouponEventPromotionResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetCouponEventPromotionUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    @WorkerThread
    suspend operator fun invoke(
        requestBody: CouponEventPromotionRequest,
        onComplete: () -> Unit,
        onException: (error: String) -> Unit,
    ): Flow<CouponEventPromotionResponse> {
        return flow {
            val response = repository.getCouponEventPromotion(requestBody = requestBody)

            if (response is ApiResponse.Success) {
                // A successful HTTP call still counts as failure unless result is "Y" and
                // couponList holds at least one entry; e.g. result "Y" with an empty list reports
                // "FAIL" and emits nothing.
                if (response.data.result == "Y" && response.data.couponList.isNotEmpty()) {
                    emit(response.data)
                } else {
                    onException.invoke("FAIL")
                }
            }

            if (response is ApiResponse.Failure.Error) {
                onException.invoke(response.message())
            }

            if (response is ApiResponse.Failure.Exception) {
                // Exceptions are passed to DebugLogger together with the onException callback.
                DebugLogger.logError(response.exception,
                    " ",
                    response.message,
                    onException)
            }
        }.onCompletion {
            // Runs on the IO dispatcher after any outcome, including cancellation.
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
