/*
 * Asks the repository for the membership reminder check and exposes it as a cold Flow that emits
 * the result string on success. Other outcomes go to callbacks, and onComplete runs after the flow
 * finishes. The repository call and every callback run on the IO dispatcher.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewCheckMembershipReminderUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (error: CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<String> {
        return flow {
            repository.newCheckMembershipRemind().suspendOnSuccess {
                data.run {
                    // The check is case-insensitive through Locale.ROOT. A result that is not
                    // success is reported as onError(null), with no error details.
                    if ((result.uppercase(Locale.ROOT) == "SUCCESS").not()) {
                        onError(null)

                    } else {
                        // The emitted value is the server's result text as received, so its casing
                        // may differ from "SUCCESS".
                        emit(result)
                    }
                }
            }.suspendOnError {
                // Server error responses arrive at onException with the library's message text,
                // never at onError.
                onException(message())
            }.suspendOnException {
                onException("$exception $message")
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
