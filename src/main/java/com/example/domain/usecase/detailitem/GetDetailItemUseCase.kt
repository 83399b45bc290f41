/*
 * Fetches one item's detail as a cold Flow that emits at most one response, adjusting it in place
 * before emitting. A first success handler applies the rate read from the response headers and
 * formats the mileage, and a second success handler then emits that same adjusted object. Failures
 * go to onError or onException instead of being emitted, and onComplete runs when collection ends.
 * Because onCompletion sits before flowOn, the request, the callbacks and onComplete all run on
 * Dispatchers.IO.
 */
package com.example.domain.usecase.detailitem

import androidx.annotation.WorkerThread
import com.example.domain.model.itemdetail.GetDetailItemInfoResponse
import com.example.domain.model.itemdetail.GetDetailItemRequest
import com.example.domain.repository.SuspendRepository
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetDetailItemUseCase @Inject constructor(
    private val repository: SuspendRepository
) {
    /**
     * for get detail item info
     * @param currency currency code; the currency rate is applied when it is EUR
     * @param body detail item request
     * @param itemCd item cd
     * @param onComplete  complete task
     * @param onError error handling
     * @param onException catch exception
     * @return Flow<GetDetailItemInfoResponse>
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        body:GetDetailItemRequest,
        itemCd:String,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onException: (String) -> Unit,
    ): Flow<GetDetailItemInfoResponse> = flow<GetDetailItemInfoResponse> {
        repository.getDetailItemInfo(
            body,itemCd
        ).suspendOnSuccess {
            data.also { responseItemDetails ->
                responseItemDetails.response.also {user->

                    val currencyRate = headers["wini-currency-rate"] ?: "0.00"

                    // A missing header falls back to "0.00", so the rate passed on becomes 0.0.
                    val convertRate = currencyRate.toDouble()

                    if (user!=null){
                        user.itemInfo.also { data->
                            if (data!=null){
                                val currency = currency
                                // The match is case-sensitive: only exactly "EUR" applies the
                                // rate, and "eur" leaves the item unchanged.
                                if (currency.equals("EUR")) {
                                    data.setRate(convertRate)
                                }
                                if (data.flagOdometer != null && data.flagOdometer == "Y" ) {
                                    // Mileage is formatted only when the odometer flag is "Y" and
                                    // the mileage is not null, not empty and not "N".
                                    if (data.mileage!=null && data.mileage?.isNotEmpty() == true && data.mileage != "N"){
                                        // Parsing through Int drops leading zeros, so "012000"
                                        // becomes "12000 Km".
                                        data.convertMileage =  "${data.mileage!!.toInt()} Km"



                                    }
                                }

                            }
                        }
                    }

                }
            }
        }
            .suspendOnSuccess {
                // This handler is chained after the adjustments, so the emitted object already
                // carries them. It emits even when the response or its item info is null.
                emit(data)
            }
            .suspendOnError {
                // On an error response nothing is emitted, so collectors see an empty flow
                // followed by onComplete.
                onError(message())
            }.suspendOnException {
                onException("$exception $message")
            }

    }.onCompletion { onComplete() }
        .flowOn(Dispatchers.IO)
}
