/*
 * Fetches a sold count as a cold Flow that emits the count once when the server result reads
 * success; otherwise it emits nothing and calls onError, with a null argument for a non-success
 * result, or onException for a failed request. The emitted value may be null, as the Flow type
 * allows. onComplete follows the end of the flow in every case, and the request and all callbacks
 * run on the IO dispatcher.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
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

class GetSoldCountUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<Int?> {

        return flow{

            // Sent afresh on each collection of the flow.
            val response = repository.getSoldCount()
            response.suspendOnSuccess {
                if(this.data.result.uppercase(Locale.ROOT)== "SUCCESS"){
                    emit(this.data.data)
                }else{
                    onError(null)
                }
            }
            response.suspendOnError {
                /** Called when the server response has an error status. */
                onError(getCommonErrorBody(errorBody))
            }
            response.suspendOnException {
                /** Called when an exception has been occurred during the network request. */
                onException("$exception $message")
            }

        }.onCompletion {
            // onComplete
            onComplete()
        }.flowOn(Dispatchers.IO)

    }

}
