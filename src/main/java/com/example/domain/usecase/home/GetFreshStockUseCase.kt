/*
 * Loads fresh-stock items as a cold Flow on Dispatchers.IO and emits the whole response wrapper
 * once when its list has items. A null or empty list calls onError(null) and emits nothing, so
 * callers must treat a null error as "no items". For EUR, each item's rate is copied from the
 * response header when the header exists. Error responses are converted through the base class's
 * getCommonErrorBody before reaching onError. onComplete runs after every run.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.home.NewFreshStockItem
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetFreshStockUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) :
    BaseUseCase() {

    @WorkerThread
    operator fun invoke(
        currency: String,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
        onException: (String) -> Unit,
    ): Flow<CommonV2ApiResponse<List<NewFreshStockItem>>> = flow {
        val response = repository.getFreshStocks()
        if (response is ApiResponse.Success) {
            val data = response.data
            if (data.data.isNullOrEmpty()) {
                onError(null)
            } else {
                if (currency == "EUR") {
                    val rate = response.headers["wini-currency-rate"]
                    rate?.let {
                        data.data?.forEach {
                            it.rate = rate.toDouble()
                        }
                    }
                }
                emit(data)
            }
        }
        if (response is ApiResponse.Failure.Error) {
            // The raw error body is parsed by the BaseUseCase helper, so onError receives a
            // CommonErrorInfo (possibly null) instead of a message string.
            onError(getCommonErrorBody(response.errorBody))
        }
        if (response is ApiResponse.Failure.Exception) {
            onException("${response.exception} ${response.message}")
        }
    }.onCompletion {
        onComplete()
    }.flowOn(Dispatchers.IO)
}
