/*
 * Posts a wish for one listing and yields a flow that emits true once on success. Every failure
 * path calls onError and leaves the flow empty. The request and both callbacks run on
 * Dispatchers.IO, and onComplete runs however the flow finishes.
 */
package com.example.domain.usecase.search.wish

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

class PostWishItemUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        listingId: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<Boolean> {
        return flow {
            when (val response = repository.postWishItem(listingId)) {
                is ApiResponse.Success -> {
                    if(response.data.result.uppercase() != "SUCCESS"){
                        // A non-success result carries no error details here. Callers must handle
                        // a null CommonErrorInfo.
                        onError(null)
                    }else{
                        // Only true is ever emitted. Callers detect failure through onError or
                        // through the flow completing empty, never through a false value.
                        emit(true)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onError(getCommonErrorBody(response.errorBody))
                }
                is ApiResponse.Failure.Exception -> {
                    onError(CommonErrorInfo(errorMessage=response.exception.message.toString()))
                }
            }
        }.onCompletion{ onComplete() }
            .flowOn(Dispatchers.IO)
    }
}
