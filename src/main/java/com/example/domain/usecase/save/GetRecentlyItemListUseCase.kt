package com.example.domain.usecase.save

import androidx.annotation.WorkerThread
import com.example.domain.model.save.recently.GetRecentlyViewedItemRequest
import com.example.domain.model.save.recently.GetRecentlyViewedItemResponse
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.ApiResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * GetRecentlyItemListUseCase: This class is responsible for fetching the list of recently viewed items.
 *
 * `@Inject` constructor(private val repository: SuspendRepository)`: This is the primary constructor
 * of the class, marked with the `@Inject` annotation. This annotation tells the dependency injection
 * framework how to create instances of `GetRecentlyItemListUseCase`. The constructor takes a
 * `SuspendRepository` object as a parameter, which is used to interact with the data source.
 */
class GetRecentlyItemListUseCase @Inject constructor(private val repository: SuspendRepository) {

    /**
     * This method is marked with the `@WorkerThread` annotation, which indicates that it should be
     * executed on a background thread.
     */
    @WorkerThread
    operator fun invoke(
        currency: String,
        body: GetRecentlyViewedItemRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ) = flow {
        val response = repository.getRecentlyItemList(body)
        when (response) {
            is ApiResponse.Success -> {
                // The cast throws ClassCastException if the repository returns a different payload
                // type.
                val data = response.data as GetRecentlyViewedItemResponse
                // The rate is only applied for EUR; for other currencies item rates stay as the
                // response gave them.
                if (currency == "EUR") {
                    val rate = response.headers["wini-currency-rate"] ?: "0.00"
                    data.items?.forEach {
                        it.rate = rate.toDouble()
                    }
                }

                // The index prefix plus a random UUID keeps keys unique even when the same item
                // appears twice in the list. Keys change on every fetch, so they cannot be
                // compared across fetches.
                data.items?.forEachIndexed { index, recentlyViewedItem ->
                    recentlyViewedItem.itemKey = "" + index + UUID.randomUUID()
                }

                emit(data)
            }

            is ApiResponse.Failure.Error -> {
                onError(response.message())
            }

            is ApiResponse.Failure.Exception -> {
                onException("${response.exception} ${response.message}")
            }
        }
    }.onCompletion { onComplete() }.flowOn(Dispatchers.IO)

}
