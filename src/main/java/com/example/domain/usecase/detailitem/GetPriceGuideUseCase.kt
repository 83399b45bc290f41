/*
 * Fetches the price guide for a listing as a cold Flow and emits only its inner data, and only
 * when the body's result field reports success. Any other result, error response or exception goes
 * to a callback instead and leaves the flow empty. onComplete runs when collection ends, and all
 * of this runs on Dispatchers.IO.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetPriceGuideUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) {
    /**
     * Get price guide info
     * @param listingId listing id
     * @param onComplete  complete task
     * @param onError error handling
     * @param onException catch exception
     * @return Flow<GetPriceGuideDataInfo>
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @WorkerThread
    suspend operator fun invoke(
        listingId:String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<GetPriceGuideDataInfo> = flow<GetPriceGuideDataInfo> {

        repository.getPriceGuide(listingId)
            .suspendOnSuccess {
                // The result is uppercased with Locale.ROOT before comparing, so "success" and
                // "Success" also match, whatever the device locale.
                if (data.result.uppercase(Locale.ROOT) == "SUCCESS"){
                    data.data.also {
                        emit(it)
                    }
                }else{
                    // A successful HTTP call with any other result passes that raw result string
                    // to onError and emits nothing.
                    onError(data.result)
                }

            }
            .suspendOnError {
                onError(errorBody.toString())
            }.suspendOnException {
                onException(message.toString())
            }

    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
