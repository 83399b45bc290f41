/*
 * Wraps the repository's luxury inquiry call in a cold flow that emits the response body on
 * success and emits nothing otherwise. Server errors go to onError and thrown exceptions go to
 * onException. The request runs only when the returned flow is collected, on the IO dispatcher,
 * and onComplete fires once the flow ends, whichever branch was taken.
 */
package com.example.domain.usecase.luxury

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.luxury.LuxuryInquiryRequest
import com.example.domain.model.luxury.LuxuryInquiryResponse
import com.example.domain.model.responseerror.LuxuryErrorResponse
import com.example.domain.repository.newrespository.V2ApiRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody

class V2LuxuryInquiryUseCase @Inject constructor(
    private val v2Repository: V2ApiRepository
) {
    /**
     * Parses an error body as LuxuryErrorResponse. A null body, a body Gson reads as null, or any
     * exception during parsing all yield null instead of propagating.
     */
    private fun getLuxuryApiErrorMessage(errorInfo: ResponseBody?): LuxuryErrorResponse? {
        return try {
            errorInfo?.let {
                val gson = Gson()
                val type = object : TypeToken<LuxuryErrorResponse>() {}.type
                val errorResponse: LuxuryErrorResponse? = gson.fromJson(it.charStream(), type)
                errorResponse ?: null
            }
        } catch (_: Exception) {
            null
        }
    }

    @WorkerThread
    suspend operator fun invoke(
        language: String,
        body: LuxuryInquiryRequest,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String) -> Unit
    ) = flow<LuxuryInquiryResponse> {
        // Success emits exactly one value, while both failure branches emit nothing, so a
        // collector sees an empty flow and must rely on the callbacks.
        when (val response = v2Repository.makeLuxuryInquiry(language, body)) {
            is ApiResponse.Success -> emit(response.data)

            is ApiResponse.Failure.Error -> {
                val apiErrorResponse = getLuxuryApiErrorMessage(response.errorBody)
                onError(response.message())
            }

            is ApiResponse.Failure.Exception ->
                response.run {
                    DebugLogger.logException(
                        exception,
                        " ",
                        message,
                        onException
                    )
                }
        }
    }.onCompletion {
        // Because onCompletion sits before flowOn, this callback also runs on the IO dispatcher,
        // and it runs after cancellation or a thrown error as well as after success.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
