/*
 * Loads the luxury init data for a language from the V2 repository as a cold flow. The flow emits
 * the response once on success and emits nothing otherwise. Failures pass their message to
 * onError, and exceptions go to DebugLogger together with onException. onComplete fires after
 * every path. Because flowOn comes last, the request, the callbacks and onComplete all run on the
 * IO dispatcher.
 */
package com.example.domain.usecase.luxury

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.luxury.LuxuryInitResponse
import com.example.domain.model.responseerror.LuxuryErrorResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody
import javax.inject.Inject

class V2LuxuryInitUseCase @Inject constructor(
    private val v2ApiRepository: V2ApiRepository
) {
    /**
     * Parses the error body as JSON into a LuxuryErrorResponse. It yields null for a null body or
     * for any exception thrown while parsing.
     */
    @Suppress("SwallowedException")
    private fun getLuxuryApiErrorMessage(errorInfo: ResponseBody?): LuxuryErrorResponse? {
        return try {
            errorInfo?.let {
                val gson = Gson()
                val responseType = object : TypeToken<LuxuryErrorResponse>() {}.type
                gson.fromJson(it.charStream(), responseType) as LuxuryErrorResponse
            }
        } catch (e: Exception) {
            null
        }
    }

    @WorkerThread
    suspend operator fun invoke(
        language: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<LuxuryInitResponse> {
        return flow {
            // The call suspends here and runs only when the flow is collected. Each new collection
            // repeats the request.
            val response = v2ApiRepository.getLuxuryInit(language)
            if (response is ApiResponse.Success) {
                val parsedResponse = response.data
                emit(parsedResponse)
            }
            response.onError {
                this@V2LuxuryInitUseCase.getLuxuryApiErrorMessage(this.errorBody)
                onError(this.message())
            }
            response.onException {
                DebugLogger.logException(this.exception, " ", this.message, onException)
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
