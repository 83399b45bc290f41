/*
 * Requests the notice for one country code when the returned cold Flow is collected, emitting the
 * response body once on success. Error responses go to onError and exceptions to onException,
 * after which the Flow completes without a value; onComplete runs whenever collection ends,
 * including cancellation.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.CountryNoticeResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class CountryNoticeUseCase @Inject constructor(
    private val v2ApiRepository: V2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        countryCd: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<CountryNoticeResponse> =
        flow {
            // The flow body and onCompletion both sit upstream of flowOn, so every callback runs
            // on the IO dispatcher.
            when (val response = v2ApiRepository.getCountryNotice(countryCd)) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure.Error -> onError(response.message())
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
}
