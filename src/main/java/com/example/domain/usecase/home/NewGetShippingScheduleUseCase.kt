package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.shipping.ShippingScheduleInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetShippingScheduleUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit
    ): Flow<List<ShippingScheduleInfo>> = flow {
        val response = repository.getShippingSchedule()

        response.suspendOnSuccess {
            when (data.result.uppercase() == "SUCCESS") {
                true -> {
                    val endData = data.data
                    emit(endData!!)
                }
                false -> onError(null)
            }
        }
        // Unlike the other use cases here, an error response goes to onException as the library's
        // message text rather than being parsed into CommonErrorInfo.
        response.onError { onException(message()) }
        response.onException { onException("$exception $message") }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
