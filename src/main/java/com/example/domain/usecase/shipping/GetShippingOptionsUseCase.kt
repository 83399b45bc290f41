/*
 * Wraps one shipping-options call to the V2 repository in a cold Flow that runs on the IO
 * dispatcher. When a caller collects the flow, a successful response whose result field reads
 * SUCCESS emits its data. Any other result, an HTTP error or an exception goes to onException
 * instead, and then nothing is emitted. onComplete runs whenever the flow ends, whether or not it
 * emitted.
 */
package com.example.domain.usecase.shipping

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.shipping.GetShippingOptionsRequest
import com.example.domain.model.shipping.GetShippingOptionsResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/** Flow of GetShippingOptionsUseCase */
class GetShippingOptionsUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onException: (String?) -> Unit,
        requestParam: GetShippingOptionsRequest,
    ): Flow<GetShippingOptionsResponse?> {
        return flow {
            val response = repository.getShippingOptions(requestParam)

            when (response) {
                is ApiResponse.Success -> {
                    val body = response.data

                    // Upper-casing first lets "success" or "Success" pass too, while any other
                    // result string, such as "FAIL", is passed to onException as the message.
                    if (body.result.uppercase() == "SUCCESS") {
                        emit(body.data)
                    } else {
                        onException(body.result)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    onException(response.message())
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
