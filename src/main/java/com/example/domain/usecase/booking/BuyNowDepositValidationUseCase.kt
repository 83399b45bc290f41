/*
 * Sends a buy-now deposit request to the repository and turns the reply into a Flow that emits
 * true at most once, and only when the server's result reads SUCCESS. Every other outcome goes to
 * a callback instead. The whole body, callbacks included, runs on the IO dispatcher.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BuyNowDepositValidationRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class BuyNowDepositValidationUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        requestBody: BuyNowDepositValidationRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<Boolean> = flow {
        val response = repository.buyNowDepositValidation(requestBody)
        response.suspendOnSuccess {
            // Any other result, in any letter case, sends null to onError and the flow ends empty,
            // so a false value is never emitted.
            if (data.result.uppercase(Locale.ROOT).equals("SUCCESS", ignoreCase = true).not()) {
                onError.invoke(null)
            } else {
                emit(true)
            }
        }.onError {
            onError(getCommonErrorBody(errorBody))
        }
        response.onException {
            onException(
                "$exception $message"
            )
        }

    }.onCompletion {
        // onCompletion runs this whether the flow succeeds, fails or is cancelled.
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
