/*
 * Fetches the top-views list as a cold Flow on the IO dispatcher and emits the whole response on
 * success, without checking any result field; failures go to onError with the failure message or
 * to onException, and onComplete runs after the flow ends. For EUR only, a rate from a response
 * header is copied onto each listed car before emitting.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.model.topviews.TopViewsListData
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetTopViewsListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {

    @WorkerThread
    operator  fun invoke(
        currency : String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<CommonV2ApiResponse<TopViewsListData>> {

        return flow {

            val response = repository.getTopViewsList()
            when (response) {
                is ApiResponse.Success -> {
                    val topViewListRes = response.data
                    if(currency == "EUR"){
                        // If the header is absent, rate is null and the items keep their rates;
                        // with "1.08" every item's rate becomes 1.08.
                        val rate = response.headers["wini-currency-rate"]
                        rate?.let {
                            // map serves only to set each item's rate in place; its returned list
                            // is dropped.
                            topViewListRes.data?.carDetailWithHighViewsByCountry?.map { response ->
                                response.rate = it.toDouble()
                            }
                        }
                    }
                    emit(topViewListRes)
                }
                is ApiResponse.Failure.Error -> {
                    onError(response.message())
                }

                is ApiResponse.Failure.Exception -> {
                    onException("${response.exception} ${response.message}")
                }
                else -> {}
            }

        }.onCompletion {
            // onComplete
            onComplete()
        }.flowOn(Dispatchers.IO)

    }


}
