/*
 * Fetches the country list through the repository as a cold Flow that emits one
 * GetCountryListResponse only when the server's result is "Y". Every other outcome is reported
 * through onError or, for thrown exceptions, DebugLogger.report with onException, and onComplete
 * runs once the collection finishes.
 */
package com.example.domain.usecase.find

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetCountryListUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    /**
     * The upstream block and onComplete run on Dispatchers.IO because flowOn is applied last.
     */
    @WorkerThread
    suspend operator fun invoke(
        body: GetCountryListRequest,
        onComplete: () -> Unit,
        onError: (String?) -> Unit,
        onException: (String?) -> Unit,
    ): Flow<GetCountryListResponse> {
        // Each collection issues a fresh getCountryList request, because the flow block is
        // re-executed per collector.
        return flow {
            when(val response = repository.getCountryList(body)) {
                is ApiResponse.Success -> {
                    // The "Y" check is exact: "y", "N" or a null result all take the onError path
                    // with errorDescription, and the collector sees an empty flow.
                    if(response.data.result != "Y"){
                        onError(response.data.errorDescription)
                    } else {
                        emit(response.data)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    // Non-2xx responses pass sandwich's message() text to onError.
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    // Exceptions are not rethrown here, so the flow can still end normally and
                    // onComplete still runs.
                    DebugLogger.report(
                        response.exception,
                        " ",
                        response.message,
                        onException
                    )
                }
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }

}
