/*
 * Runs the sign-up request as a cold Flow that emits the response when errorCode matches, passes
 * parsed error info to onError and exception text to onException. onComplete runs after the flow
 * ends, fails or is cancelled.
 */
package com.example.domain.usecase.sign

import androidx.annotation.WorkerThread

import com.example.domain.model.error.SignUpRegisterCheckErrorInfo
import com.example.domain.model.register.RegisterRequest
import com.example.domain.model.register.RegisterResponse
import com.example.domain.repository.SuspendRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

import okhttp3.ResponseBody

class SignUpUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    /**
     * Parses the error body with Gson; a null body or any parse failure gives null, so onError may
     * receive null.
     */
    private fun getErrorBody(errorInfo: ResponseBody?): SignUpRegisterCheckErrorInfo? {
        return try {
            errorInfo?.let {
                val gson = Gson()
                val type = object : TypeToken<SignUpRegisterCheckErrorInfo>() {}.type
                // An OkHttp body can be read only once, so calling this twice on the same body
                // yields nothing useful.
                gson.fromJson(it.charStream(), type)
            }
        } catch (e: Exception) {
            null
        }
    }

    @WorkerThread
    suspend operator fun invoke(
        requestBody: RegisterRequest,
        onComplete: () -> Unit,
        onError: (SignUpRegisterCheckErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<RegisterResponse> = flow {
        // The call sits inside the flow builder, so it runs on the IO dispatcher and only once
        // each time the flow is collected.
        val response = repository.signUp(requestBody)
        response.suspendOnSuccess {
            // Any other code emits nothing, so the collector sees an empty flow.
            if (data.errorCode == "0000") {
                // 서버로 부터 정상 응답을 받은 경우
                emit(data)
            }
            else {
                // 호출은 성공했으나 서버 비즈니스 에러인 경우
                onError(getErrorBody(this.response.errorBody()))
            }
        }
        // Sandwich runs each of these handlers only for its own response type, so one branch acts
        // per call.
        response.onError {
            onError(getErrorBody(errorBody))
        }
        response.onException {
            // The text is the exception's string form followed by its message.
            onException("$exception $message")
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
