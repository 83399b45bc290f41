/*
 * Fetches the booking CNEE info and emits it once when the reply's result is SUCCESS; otherwise it
 * reports through callbacks, all on the IO dispatcher. Unlike the two buy-now use cases, it does
 * not extend BaseUseCase, and errors reach onError as a plain string rather than a parsed error
 * body.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import com.example.domain.model.booking.BookingCNEEInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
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

class GetBookingCNEEInfoUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String) -> Unit
    ): Flow<BookingCNEEInfo> = flow {
        val response = repository.getBookingCNEEInfo()
        response.suspendOnSuccess {
            if (data.result.uppercase(Locale.ROOT)
                    .equals("SUCCESS", ignoreCase = true)
                    .not()
            ) {
                onError.invoke(null)
            } else {
                emit(data.data)
            }
        }.onError {
            // message() comes from Sandwich and describes the error response as text.
            onError.invoke(message())
        }
        response.onException {
            onException(
                "$exception $message"
            )
        }
    }.onCompletion {
        // Runs after every end of the flow, including when nothing was emitted.
        onComplete.invoke()
    }.flowOn(Dispatchers.IO)
}
