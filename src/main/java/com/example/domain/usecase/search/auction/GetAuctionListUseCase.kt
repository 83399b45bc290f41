/*
 * Fetches auction listings and adapts them to the SearchVehicleResponse shape that the keyword
 * search returns, as a cold Flow that emits at most once. When the result is SUCCESS in any case,
 * EUR rates from a response header are first written onto the raw items. Each item is then mapped
 * into a SearchVehicleItem with a generated key. Failures reach onError or onException, onComplete
 * runs at completion, and all of this runs on Dispatchers.IO.
 */
package com.example.domain.usecase.search.auction

import androidx.annotation.WorkerThread

import base.BaseUseCase

import com.example.domain.model.search.auction.GetAuctionListRequest
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.example.domain.model.search.keyword.SearchVehicleResponse
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetAuctionListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
): BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        params: GetAuctionListRequest,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit
    ): Flow<SearchVehicleResponse> {
        return flow {
            val response = repository.getAuctionList(params)


            if (response is ApiResponse.Success) {
                if (response.data.result.uppercase() != "SUCCESS") {
                    // Unlike the keyword search, this does not pass the server's result text to
                    // onError.
                    onError("")
                } else {
                    val list = response.data.data?.items
                    val totalCount = response.data.data?.totalCount
                    val items = ArrayList<SearchVehicleItem>()

                    // 유로 전용 외화환율 세팅
                    if (currency == "EUR") {
                        // The header is read once, and a missing header gives a rate of 0.0 for
                        // every item.
                        val exchangeRate = response.headers["wini-currency-rate"] ?: "0.00"
                        list?.forEach {
                            it.rate = exchangeRate.toDouble()
                        }
                    }

                    // This loop runs after the rate loop, so each mapped item copies the updated
                    // rate. The index restarts at 0 on every page, so only the UUID keeps keys
                    // distinct across pages, for example "AUCTION_0" followed by a UUID.
                    list?.forEachIndexed { index, model ->
                        items.add(
                            SearchVehicleItem(
                                listingId = model.id,
                                itemName = model.productName,
                                price = model.startPrice,
                                thumbnails = listOf(model.imageUrl),
                                itemKey = "AUCTION_$index${UUID.randomUUID()}",
                                startDate = model.startDate,
                                fuelType = model.fuelName,
                                engineVolume = model.engineVolume,
                                mileage = model.mileage,
                                actualMileage = model.actualMileage,
                                rate = model.rate,
                                content = model.content
                            )
                        )
                    }

                    // This local shadows the API response only inside this block, so the failure
                    // checks below still test the API response.
                    val response = SearchVehicleResponse()
                    // If data is null, an empty response with totalCount 0 is still emitted.
                    response.totalCount = totalCount ?: 0
                    response.items = items

                    emit(response)
                }
            } /** onError **/
            if (response is ApiResponse.Failure.Error) {
                onError("")
            }

            /** onException **/
            if (response is ApiResponse.Failure.Exception) {
                // Joins the exception and its message into one string for the callback.
                onException("${response.exception} ${response.message}")
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
