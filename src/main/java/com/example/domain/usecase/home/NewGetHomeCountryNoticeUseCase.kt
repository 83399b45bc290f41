/*
 * Loads the home-screen country notice for a language and country as a cold flow, emitting the
 * notice only when the server reports success and otherwise passing an optional CommonErrorInfo to
 * onError.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.model.notice.HomeCountryNotice
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetHomeCountryNoticeUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {

    @WorkerThread
    suspend operator fun invoke(
        language: String,
        countryCode: String,
        onComplete: () -> Unit,
        onError: (errorInfo: CommonErrorInfo?) -> Unit
    ): Flow<HomeCountryNotice> {
        return flow {
            when (val response =
                repository.homeCountryNotice(
                    language = language,
                    countryCode = countryCode
                )) {
                is ApiResponse.Success -> {
                    // Only the exact result "SUCCESS" emits; any other value calls onError with
                    // null, as does a transport exception below.
                    if (response.data.result == "SUCCESS") {
                        // The !! means a null data with a SUCCESS result throws
                        // NullPointerException to the collector.
                        emit(response.data.data!!)
                    } else {
                        onError.invoke(null)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    // Only HTTP error responses yield error details, parsed from the body by the
                    // inherited getCommonErrorBody.
                    onError.invoke(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    onError.invoke(null)
                }
            }
        }.onCompletion {
            onComplete.invoke()
        }.flowOn(Dispatchers.IO)
    }
}
