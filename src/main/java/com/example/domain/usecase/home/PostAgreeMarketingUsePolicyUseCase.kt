/*
 * Wraps the marketing-use-policy agreement call in a cold Flow that emits Unit only when the
 * response's result text reads SUCCESS, ignoring case. Any other result, server error or thrown
 * exception goes to onException, and nothing is emitted. The request runs on the IO dispatcher
 * once collected, and onComplete fires after every outcome.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostAgreeMarketingUsePolicyUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onException: (message: String) -> Unit
    ): Flow<Unit> = flow {
        when (val response = repository.postAgreeMarketingUsePolicy()) {
            is ApiResponse.Success -> {
                // Because of uppercase, "success" also counts as success; any other result leaves
                // collectors with an empty flow.
                if (response.data.result.uppercase() == "SUCCESS")
                    emit(Unit)
                else
                    onException(response.data.result.toString())
            }

            is ApiResponse.Failure.Error -> {
                onException(response.message())
            }

            is ApiResponse.Failure.Exception -> {
                onException("${response.exception} ${response.message}")
            }
        }

    }.onCompletion {
        // onCompletion runs after a normal finish, a failure or a cancellation, so callers can
        // always clear loading state here.
        onComplete()
    }.flowOn(Dispatchers.IO)

}
