/*
 * Fetches the buy-now payment due time for a country code as a Flow that emits at most one value.
 * A value is emitted only on a successful call whose result reads SUCCESS. Every other outcome
 * emits nothing and calls onError, and onComplete runs when the flow ends.
 */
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
import kotlinx.coroutines.Dispatchers
import base.BaseUseCase
import com.skydoves.sandwich.ApiResponse

class BuyNowPaymentDueTimeUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        countryCode: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<PaymentDueTimeDataInfo> {
        return flow {
            val response = repository.getBuyNowPaymentDueTime(countryCode)

            when (response) {
                is ApiResponse.Success -> {
                    // uppercase lets "success" or "Success" match too. Any other result leaves the
                    // Flow empty and reports onError(null).
                    if (response.data.result.uppercase() == "SUCCESS") {
                        emit(response.data.data)
                    } else {
                        onError(null)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    // Only this branch passes error details, parsed from the error body by the
                    // base class.
                    onError(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    onError(null)
                }
            }
        }
            .onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
