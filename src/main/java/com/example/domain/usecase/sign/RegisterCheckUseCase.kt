/*
 * Sends a register-check request in a cold Flow on the IO dispatcher and splits failures by kind.
 * Success emits the response data. An HTTP error response has its body parsed into
 * SignUpRegisterCheckErrorInfo and handed to onError, while a thrown exception goes to onException
 * as text. onComplete fires when the flow ends in every case.
 */
package com.example.domain.usecase.sign

import androidx.annotation.WorkerThread
import com.example.domain.model.error.SignUpRegisterCheckErrorInfo
import com.example.domain.model.register.RegisterCheckRequest
import com.example.domain.model.register.RegisterCheckResponse
import com.example.domain.repository.SuspendRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.ResponseBody

/** Flow of RegisterCheckUseCase */
class RegisterCheckUseCase @Inject constructor(
    private val repository: SuspendRepository,
) {
    /**
     * Parses the error body as JSON into SignUpRegisterCheckErrorInfo. A null body gives null, and
     * any read or parse failure is caught and also gives null, so onError can receive null.
     */
    private fun getErrorBody(errorInfo: ResponseBody?): SignUpRegisterCheckErrorInfo? {
        return try {
            errorInfo?.let {
                val gson = Gson()
                val type = object : TypeToken<SignUpRegisterCheckErrorInfo>() {}.type
                // Reading through charStream consumes the OkHttp body, so it can be parsed only
                // once.
                gson.fromJson<SignUpRegisterCheckErrorInfo?>(it.charStream(), type)
            }
        }catch (e : Exception){
            null
        }
    }

    @WorkerThread
    suspend operator fun invoke(
        requestBody : RegisterCheckRequest,
        onComplete: () -> Unit,
        onError: (SignUpRegisterCheckErrorInfo?) -> Unit,
        onException : (String?) -> Unit
    ) : Flow<RegisterCheckResponse?> {
        return flow {
            val response = repository.registerCheck(requestBody)
            when(response){
                is ApiResponse.Success -> {
                    emit(response.data)
                }

                is ApiResponse.Failure.Error -> {
                    onError.invoke(getErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
