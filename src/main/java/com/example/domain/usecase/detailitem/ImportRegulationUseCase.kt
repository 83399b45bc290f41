/*
 * Fetches import regulation info for a country and language as a cold Flow that emits one item on
 * success. A non-success result field reaches onError with null. An HTTP error reaches onError
 * with the error body passed through the inherited getCommonErrorBody, so callers can tell the two
 * cases apart by whether the value is null. Exceptions go to onException as text, and onComplete
 * runs last on the IO dispatcher.
 */
package com.example.domain.usecase.detailitem

import android.util.Log
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.google.gson.Gson
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ImportRegulationUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
): BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        countryCode: String,
        langCode: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<GetImportRegulationInfo> {
        return flow {

            val response = repository.getImportRegulation(
                countryCd = countryCode,
                langCode = langCode
            )

            response.suspendOnSuccess {
                val result = data

                if (result.result.uppercase() != "SUCCESS") {
                    onError(null)
                } else {
                    emit(result.data)
                }
            }

            response.onError {
                // The debug log turns the converted error body into JSON with Gson before the
                // callback receives the same conversion.
                Log.d("dbg", "ImportRegulationUseCase onError: " + Gson().toJson(getCommonErrorBody(errorBody)))
                onError(getCommonErrorBody(errorBody))
            }

            response.onException {
                onException("$exception $message")
            }

        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
