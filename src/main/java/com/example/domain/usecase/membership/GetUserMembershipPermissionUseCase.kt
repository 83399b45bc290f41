/*
 * Calls the repository for the user's membership info once each time the flow is collected, and
 * turns the result into either one emitted NewUserItem or a callback. A successful response whose
 * result reads "SUCCESS" in any letter case emits its data. Other results and API error responses
 * go to onError, and exceptions go to onException. onComplete runs when the flow ends, and the
 * request runs on Dispatchers.IO.
 */
package com.example.domain.usecase.membership

import androidx.annotation.WorkerThread
import com.example.domain.model.membership.NewUserItem
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetUserMembershipPermissionUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) {
    @WorkerThread
    operator fun invoke(
        onComplete: () -> Unit,
        onError: (message: String?) -> Unit,
        onException: (message: String?) -> Unit
    ): Flow<NewUserItem> {
        return flow {
            when (val response = repository.getUserMembershipInfo()) {
                is ApiResponse.Success -> {
                    response.data.run {
                        // Locale.ROOT keeps the upper-casing the same on every device locale, so
                        // "success" and "Success" both match.
                        when (result.uppercase(Locale.ROOT)) {
                            "SUCCESS" -> {
                                emit(data!!)
                            }
                            else -> {
                                onError(null)
                            }
                        }
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    // Joins the exception's message and the response message with a space, and a
                    // null part becomes the text "null".
                    onException(response.exception.message + " " + response.message)
                }
            }
        }.onCompletion {
            // Runs whether the flow ends normally, by cancellation or by an exception.
            onComplete()
        }
            .flowOn(Dispatchers.IO)
    }
}
