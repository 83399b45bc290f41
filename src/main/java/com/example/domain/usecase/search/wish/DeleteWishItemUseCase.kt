/*
 * Deletes the given listings from the wish list through the repository and reports the outcome as
 * a cold Flow on the IO dispatcher. It emits true once, and only when the response result reads
 * SUCCESS in any case. Otherwise it calls onError and emits nothing, so collectors never see
 * false. onComplete runs whenever the flow ends.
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

class DeleteWishItemUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        listingIds: List<String>,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit
    ): Flow<Boolean> = flow {
        when (val response = repository.deleteWishItem(listingIds)) {
            is ApiResponse.Success -> {
                if (response.data.result.uppercase() == "SUCCESS") {
                    emit(true)
                } else {
                    onError(null)
                }
            }
            is ApiResponse.Failure.Error -> {
                onError(getCommonErrorBody(response.errorBody))
            }
            is ApiResponse.Failure.Exception -> {
                // Only the exception's message is kept; a null message becomes the text "null".
                onError(CommonErrorInfo(null, response.exception.message.toString(), null, null, null, null))
            }
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
