package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import com.example.domain.model.booking.PaymentDueTimeDataInfo
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import km.t0_2
import ta.a_2
import th.b_2

class BuyNowPaymentDueTimeUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : a_2() {
    @WorkerThread
    suspend operator fun invoke(
        countryCode: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<PaymentDueTimeDataInfo> {
        return flow {
            val response = repository.getBuyNowPaymentDueTime(countryCode)

            when (response) {
                is th.a_2.b_2 -> {
                    // The result text is compared case-insensitively, so "success" also emits; any
                    // other result emits nothing and reports onError(null).
                    if (response.data.result.uppercase() == "SUCCESS") {
                        emit(response.data.data)
                    } else {
                        onError(null)
                    }
                }

                is b_2 -> {
                    // Only this branch passes a parsed error body; the other failure paths report
                    // null.
                    onError(getCommonErrorBody(response.errorBody))
                }

                is th.c_2 -> {
                    onError(null)
                }
            }
        }
            .onCompletion { onComplete() }
            .flowOn(t0_2.getIO())
    }
}
