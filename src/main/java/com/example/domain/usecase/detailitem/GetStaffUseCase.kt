/*
 * Loads the staff list as a cold Flow that emits the list once, only when the response's result
 * field reads SUCCESS in any case. Every failure goes through the single onException callback: a
 * non-success result string, an HTTP error message or an exception description. onComplete then
 * runs on the IO dispatcher.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.GetStaffResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetStaffUseCase @Inject constructor( private val repository: SuspendV2ApiRepository) {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
         onException: (String) -> Unit,
    ): Flow<List<GetStaffResponse>> {
        return flow {

            val response = repository.getStaff()

            response.suspendOnSuccess {
                val result = data
                if (result.result.uppercase() != "SUCCESS") {
                    onException(result.result)
                } else {
                    // Emission happens only in this branch, so a failing call completes the flow
                    // without any value.
                    emit(result.data!!)
                }
            }

            response.onError {
                onException(message())
            }

            response.onException {
                onException("$exception $message")
            }

        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
