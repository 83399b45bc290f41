/*
 * Wraps the main-banner request in a cold flow: each collection makes one repository call, emits
 * the body only on success, and reports failures through onException instead of throwing.
 */
package com.example.domain.usecase.home

import androidx.annotation.WorkerThread
import util.DebugLogger
import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.common.CommonV2ApiResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetBannerListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    @WorkerThread
    suspend operator fun invoke(
        lang: String, onComplete: () -> Unit, onException: (error: String) -> Unit
    ): Flow<CommonV2ApiResponse<List<NewBannerItem>>> {
        return flow {
            // Nothing is requested until collection; flowOn below moves this call onto the IO
            // dispatcher.
            val response = repository.getMainBanners(lang = lang, "APP")
            if (response is ApiResponse.Success) {
                emit(response.data)
            }

            if (response is ApiResponse.Failure.Error) {
                onException.invoke(response.message())
            }

            // Neither failure branch emits, so collectors then see an empty flow.
            if (response is ApiResponse.Failure.Exception) {
                DebugLogger.logError(response.exception,
                    " ",
                    response.message,
                    onException)
            }
        }.onCompletion {
            // Upstream of flowOn, so it runs on IO too, after success, failure or cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
