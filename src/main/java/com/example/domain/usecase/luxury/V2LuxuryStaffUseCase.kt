/*
 * Fetches the luxury staff response for a language and role as a cold flow that emits the body on
 * success, while failures go to the onError or onException callbacks instead of the stream.
 * Collecting the flow triggers the request on the IO dispatcher, and onComplete fires after every
 * outcome.
 */
package com.example.domain.usecase.luxury

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.luxury.LuxuryStaffResponse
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

class V2LuxuryStaffUseCase @Inject constructor(
    private val v2Repository: V2ApiRepository
) {
    /**
     * Turns an error body into LuxuryErrorResponse, yielding null for a missing body or for any
     * exception Gson throws while reading it.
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
        role:String,
        onComplete: () -> Unit,
        onError: (message: String) -> Unit,
        onException: (message: String) -> Unit
    ) = flow< LuxuryStaffResponse> {
        when (val response = v2Repository.getLuxuryStaff(language, role)) {
            is ApiResponse.Success -> emit(response.data)

            is ApiResponse.Failure.Error -> {
                // The callback receives Sandwich's message string for the failed response, and the
                // flow then ends without emitting.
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
        // Runs upstream of flowOn, so it executes on the IO dispatcher after success, failure or
        // cancellation alike.
        onComplete()
    }.flowOn(Dispatchers.IO)
}
