/*
 * Turns the repository's paged wishlist fetch into a flow that emits the payload at most once and
 * reports every failure through onError. Because flowOn sits downstream of onCompletion, the body
 * and both callbacks run on Dispatchers.IO. onComplete fires on normal completion, error or
 * cancellation.
 */
package com.example.domain.usecase.search.wish

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.search.wish.GetWishItemResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetWishItemUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
): BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(page : Int, size : Int, currency : String, onComplete: () -> Unit, onError: (String) -> Unit): Flow<GetWishItemResponse> {
        return flow {
            when (val response = repository.getWishItem(page, size)) {
                is ApiResponse.Success -> {
                    // The result check ignores case. Any other value sends the raw result string
                    // to onError, and the flow then completes without emitting.
                    if(response.data.result.uppercase() != "SUCCESS"){
                        onError(response.data.result)
                    }else{
                        val data =  response.data.data
                        // If the header is absent, the rate is 0.0. A non-numeric value throws
                        // here, which fails the flow, although onComplete still runs.
                        val rate = (response.headers["wini-currency-rate"] ?: "0.00").toDouble()
                        // Item keys combine the absolute list position with a random suffix
                        data?.wishlist?.forEachIndexed { idx, item ->
                            if(currency == "EUR") item.rate = rate
                            // With page 2, size 20 and idx 3, the key is "43" followed by a fresh
                            // UUID. Repeated fetches of the same page therefore never produce
                            // equal keys.
                            item.itemKey = "${idx + page * size}${UUID.randomUUID()}"
                        }
                        // A null data is not emitted; a null wishlist is still emitted as is.
                        if (data != null) emit(data)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    onError(response.errorBody.toString())
                }
                is ApiResponse.Failure.Exception -> {
                    onError(response.message.toString())
                }
            }
        }.onCompletion{ onComplete() }.flowOn(Dispatchers.IO)
    }
}
