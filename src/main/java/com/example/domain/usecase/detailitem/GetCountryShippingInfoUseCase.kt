/*
 * Looks up shipping information for a country and language, sending the given body, when the
 * returned Flow is collected on the IO dispatcher. The full response is emitted only when its
 * errorCode marks success; otherwise its errorDescription, like an error response's message, goes
 * to onError, while exceptions go to onException. A failed call leaves the Flow empty, and
 * onComplete runs whenever collection ends.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonBody
import com.example.domain.model.itemdetail.GetCountryShippingInfoResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetCountryShippingInfoUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        countryCode: String,
        langCode: String,
        body: CommonBody,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetCountryShippingInfoResponse> =
        flow {
            when (val response = repository.getCountryShippingInfo(countryCode, langCode, body)) {
                is ApiResponse.Success -> {
                    // The comparison is exact, so a code of another length, such as "00000",
                    // counts as failure.
                    val isSuccess = response.data.errorCode == "0000"
                    if (isSuccess) emit(response.data) else onError(response.data.errorDescription)
                }
                is ApiResponse.Failure.Error -> onError(response.message())
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
}
