/*
 * Fetches coupon detail info as a cold Flow that runs on the IO dispatcher and emits the response
 * data once, only on success. Before emitting, each coupon gets the header currency rate when the
 * currency is EUR. API errors and exceptions go to the callbacks as strings instead of being
 * emitted, and onComplete fires when the flow ends.
 */
package com.example.domain.usecase.coupon

import androidx.annotation.WorkerThread
import com.example.domain.model.coupon.CouponDetailInfoRequest
import com.example.domain.model.coupon.CouponDetailInfoResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class CouponDetailInfoUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    operator fun invoke(
        currency: String,
        body: CouponDetailInfoRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<CouponDetailInfoResponse> = flow {
        val apiResponse = repository.getCouponDetailInfo(body)
        apiResponse.suspendOnSuccess {
            // A missing header gives a rate of 0.0, so EUR coupons then carry 0.0.
            val currencyRate: Double = headers["wini-currency-rate"]?.toDouble() ?: 0.00

            // The rate from the response header is only applied for EUR
            data.couponList?.forEach {
                if (currency == "EUR") {
                    it.rate = currencyRate
                }
            }

            // On error or exception nothing is emitted, so collectors see an empty flow.
            emit(data)
        }.onError {
            onError(message())
        }.onException {
            onException("$exception $message")
        }
    }.onCompletion {
        // Runs after success, error, exception or cancellation alike.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
