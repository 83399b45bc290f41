/*
 * Reads the buy-now discount as a cold Flow that emits one Int on success, with the repository
 * call and the callbacks on Dispatchers.IO. A result other than SUCCESS goes to onError(null), an
 * error response goes to onError with the body from getCommonErrorBody, and an exception goes to
 * onException as text; onComplete follows completion.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetBuyNowDiscountUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<Int> {
        return flow {
            when (val response = repository.getBuyNowDiscount()) {
                is ApiResponse.Success -> {
                    if (response.data.result.uppercase(Locale.ROOT) != "SUCCESS") {
                        onError(null)
                    } else {
                        // data is cast to Int? and null maps to 0. A payload of 15 emits 15, and a
                        // missing payload emits 0.
                        emit((response.data.data as Int? ?: 0))
                    }
                }

                is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
                is ApiResponse.Failure.Exception -> onException("${response.exception} ${response.message}")
            }
        }.onCompletion { onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
