/*
 * Wraps the repository's car ad request in a cold Flow that emits at most one list of ad items and
 * reports failures through callbacks instead of throwing. Sandwich's suspendOnSuccess,
 * suspendOnError and suspendOnException split the response into three branches, and only a success
 * branch with a "SUCCESS" result emits. onComplete fires whenever the flow ends, and the work runs
 * on Dispatchers.IO through flowOn.
 */
package com.example.domain.usecase.search.car

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.car.SearchCarAdResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetCarAdUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {

    /**
     * Because flow {} is cold, calling invoke alone makes no request; the request starts when the
     * returned flow is collected.
     */
    @WorkerThread
    suspend operator fun invoke(
        keyword: String?,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<List<NewSearchCarDataItems>> {
        return flow {
            repository.getCarAd(
                keyword,
            ).suspendOnSuccess {
                // The check ignores case, so "success" also emits; any other result calls onError
                // with an empty string and the flow completes without emitting.
                if (data.result.uppercase() == "SUCCESS") {
                    // Each ad gets a unique key built from its position and a random UUID
                    emit(data.data.mapIndexed { index, value ->
                        NewSearchCarDataItems(
                            detailUrl = value.detailUrl,
                            itemName = value.productName,
                            price = value.price,
                            thumbnails = mutableListOf(value.imageUrl),
                            itemKey = "AD_$index${UUID.randomUUID()}",
                        )
                    })
                } else onError(
                    ""
                )
            }.suspendOnError {
                // API error responses also pass an empty string, so callers cannot tell them apart
                // from a non-SUCCESS result.
                onError(
                    ""
                )
            }.suspendOnException {
                onException("$exception $message")
            }
        }.onCompletion {
            // onCompletion runs on normal end, failure or cancellation, so callers get a
            // completion signal on every path.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
