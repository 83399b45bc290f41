/*
 * Loads one page of recently viewed items as a cold flow on the IO dispatcher, emitting the
 * response model at most once and reporting failures through onError rather than throwing. A
 * result other than SUCCESS, an error response and an exception each reach onError as a string.
 * onComplete runs when the flow ends, whether or not anything was emitted.
 */
package com.example.domain.usecase.search.recentlyviewed

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.save.recently.GetRecentViewedItemResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetRecentViewedUseCase @Inject constructor(private val repository: SuspendV2ApiRepository) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        page: Int,
        size: Int,
        currency: String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<GetRecentViewedItemResponse> {
        return flow<GetRecentViewedItemResponse> {
            val response = repository.getRecentViewedItem(page,size)
            response.suspendOnSuccess {
                // The server result is uppercased before the check, so "success" also passes; any
                // other value is handed to onError unchanged.
                if ("SUCCESS" != this.data.result.uppercase()) {
                    onError(this.data.result)
                } else {
                    val model = this.data.data
                    // The rate header is parsed even when it is not applied
                    val rate = (headers["wini-currency-rate"] ?: "0.00").toDouble()
                    model?.let {
                        it.items.forEachIndexed { index, item ->
                            if(currency == "EUR") {
                                item.rate = rate
                            }
                            // The key joins page*size+index with a random UUID, e.g. page 2, size
                            // 20, index 3 gives "43" then the UUID, so keys differ on every fetch
                            // even at the same position.
                            item.itemKey = ""+(page*size + index)+UUID.randomUUID()
                        }
                    }
                    // A null data is passed to onError with an empty message, and nothing is emitted.
                    model?.let { emit(it) } ?: onError("")
                }
            }.suspendOnError {
                onError(errorBody.toString())
            }.onException {
                onError(message.toString())
            }
        }.onCompletion {
            // Runs after normal completion, an exception or cancellation.
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
