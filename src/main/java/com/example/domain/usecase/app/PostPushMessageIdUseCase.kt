/*
 * Reports a push message as read and exposes the result as a flow that emits true only when the
 * server answers with a success result. Every other outcome goes to onError and nothing is
 * emitted. onComplete fires once collection ends, and the whole chain runs on Dispatchers.IO.
 */
package com.example.domain.usecase.app

import android.net.Uri
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PostPushMessageIdUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        id: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
    ): Flow<Boolean> = flow {
        // The full resource path is encoded as one value, so Uri.encode also escapes the slashes:
        // id "abc" is sent as projects%2Fexample-project-id%2Fmessages%2Fabc.
        val messages:String = "projects/example-project-id/messages/$id"
        val result = repository.postPushMessageReadComplete(
            Uri.encode(messages)
        )

        if (result is ApiResponse.Success) {
            // The check ignores case, so "success" also counts; a successful reply with any other
            // result calls onError(null).
            if (result.data.result.uppercase() == "SUCCESS") {
                emit(true)
            } else {
                onError(null)
            }
        }

        if (result is ApiResponse.Failure.Error) {
            onError(getCommonErrorBody(result.errorBody))
        }

        if (result is ApiResponse.Failure.Exception) {
            onError(
                CommonErrorInfo(errorMessage=result.exception.message.toString())
            )
        }

    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
