/*
 * Saves a buy-now booking through the repository and emits the server's returned data once, and
 * only when the reply's result is SUCCESS. Error replies and thrown exceptions go to callbacks
 * rather than into the stream, so collectors must watch both.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.BookingRequestBody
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

class BuyNowUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        requestBody: BookingRequestBody,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<String> = flow {
        val response = repository.savedBuyNow(requestBody)
        response.suspendOnSuccess {
            // A non-SUCCESS result is reported with null, while an HTTP error reply passes the
            // value built from its errorBody.
            if (data.result.uppercase(Locale.ROOT).equals("SUCCESS", ignoreCase = true).not()) {
                onError(null)
            } else {
                emit(data.data)
            }
        }.onError {
            onError.invoke(getCommonErrorBody(errorBody))
        }
        response.onException {
            // The exception and its message are joined with a space into one string.
            onException(
                "$exception $message"
            )
        }
    }.onCompletion {
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
