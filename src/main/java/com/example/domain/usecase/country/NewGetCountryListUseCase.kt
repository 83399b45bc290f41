/*
 * Wraps one repository call for the country list in a cold Flow that runs on Dispatchers.IO and
 * emits the list at most once. Failures go to onException as strings rather than being emitted,
 * and onComplete runs when the flow ends either way.
 */
package com.example.domain.usecase.country

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetCountryListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onException: (String) -> Unit,
    ): Flow<List<NewGetCountryListResponse>> =
        flow {
            when (val response = repository.newGetCountryList()) {
                is ApiResponse.Success -> {
                    val data: CommonV2ApiResponse<List<NewGetCountryListResponse>> = response.data
                    // The check ignores case, so "success" or "Success" also pass. Any other
                    // result text is handed to onException as the message.
                    if (data.result.uppercase() == "SUCCESS") {
                        // If a success result has null data, this throws a NullPointerException
                        // inside the flow, and onCompletion still runs.
                        emit(data.data!!)
                    } else {
                        onException(data.result)
                    }
                }
                is ApiResponse.Failure.Exception -> DebugLogger.joinAndInvoke(response.exception, " ", response.message, onException)
                is ApiResponse.Failure.Error -> onException(response.message())
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
}
