/*
 * Fetches agency data when the returned Flow is collected, running on the IO dispatcher and
 * emitting the nested data object only when the body's result reads SUCCESS. A non-success result,
 * an error response and an exception all go to the single onException callback, leaving the Flow
 * empty; onComplete runs whenever collection ends.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.repository.SuspendV2ApiRepository
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetAgencyUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onException: (String) -> Unit
    ): Flow<GetAgencyResponse> =
        flow {
            // An application-level failure arrives as ApiResponse.Success, which is why result is checked
            // before emitting.
            when (val response = repository.getAgency()) {
                is ApiResponse.Success -> {
                    val data = response.data
                    // Case is ignored, so "success" also passes; any other text goes to
                    // onException unchanged.
                    if (data.result.uppercase() == "SUCCESS") {
                        emit(data.data!!)
                    } else onException(data.result)
                }
                is ApiResponse.Failure.Error -> onException(response.message())
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
}
