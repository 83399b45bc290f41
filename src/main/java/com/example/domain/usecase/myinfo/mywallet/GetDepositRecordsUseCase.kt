/*
 * Fetches one page of deposit records filtered by event, rewrites each record's eventDatetime into
 * device-local display text, and emits the page. Transport exceptions go to onException as a text
 * message rather than to onError. onComplete is attached with onCompletion before flowOn moves the
 * work to Dispatchers.IO, so it runs after every branch.
 */
package com.example.domain.usecase.myinfo.mywallet

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.myinfo.mywallet.GetDepositRecordsResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetDepositRecordsUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    /**
     * Required because the timestamp conversion in getEventDateTimeFormat uses java.time.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @WorkerThread
    suspend operator fun invoke(
        page: Int,
        size: Int,
        event: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String?) -> Unit
    ): Flow<GetDepositRecordsResponse?> = flow {
        when (val response = repository.getDepositRecords(page = page, size = size, event = event)) {
            is ApiResponse.Success -> {
                if (response.data.result.uppercase() != "SUCCESS") onError(null)
                else emit(response.data.data?.apply {
                    this.content?.forEach {
                        it.eventDatetime = getEventDateTimeFormat(it.eventDatetime)
                    }
                })
            }

            is ApiResponse.Failure.Error -> onError(getCommonErrorBody(response.errorBody))
            is ApiResponse.Failure.Exception -> {
                onException("${response.exception} ${response.message}")
            }
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)
}
