/*
 * Fetches the makers list for a language as a cold Flow that emits it once when the server result
 * reads success, and otherwise reports through onError or onException without emitting. onComplete
 * runs after the flow ends either way; flowOn follows onCompletion, so the request and all
 * callbacks run on the IO dispatcher.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.topmakers.TopMaker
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

class GetSearchByMakesUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        lang : String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<List<TopMaker>?> {

        return flow{

            val response = repository.getSearchByMakers(lang)
            response.suspendOnSuccess {
                // Uppercasing with Locale.ROOT makes the match case-insensitive, so "Success"
                // passes, whatever the device locale.
                if(this.data.result.uppercase(Locale.ROOT)== "SUCCESS"){
                    emit(this.data.data)
                }else{
                    // A delivered reply whose result is not success reports an error with no body.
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
