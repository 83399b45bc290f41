/*
 * Loads one page of equipment items for a filter request as a cold flow on the IO dispatcher,
 * passing the currency and rate through to the repository. On a successful response it may
 * overwrite each item's rate and then gives every item a key before emitting the page once. Every
 * other outcome goes to onError without emitting. onComplete runs when the flow ends.
 */
package com.example.domain.usecase.search.equip

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.equip.NewRenbeNorResponse
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class NewGetEquipListUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository,
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String?,
        rate: Double?,
        requestParam: FilterEquipRequest,
        onComplete: () -> Unit,
        onError: (CommonErrorInfo?) -> Unit,
    ): Flow<NewRenbeNorResponse> {
        return flow {
            val response = repository.getEquipList(requestParam, currency, rate)
            if (response is ApiResponse.Success) {
                if (response.data.result.uppercase() != "SUCCESS") {
                    onError(null)
                } else {
                    val data: NewRenbeNorResponse? = response.data.data
                    if (data == null) {
                        onError(null)
                    } else {
                        // Only EUR requests take their rate from the "wini-currency-rate" response
                        // header; if the header is missing, the rate becomes 0.0.
                        if (currency == "EUR") {
                            val newRate = response.headers["wini-currency-rate"] ?: "0.00"
                            data.items.map {
                                it.rate = newRate.toDouble()
                            }
                        }
                        // Key example: with pageOffset 2, pageSize 30 and index 4, the key is "64"
                        // followed by a random UUID. A missing offset defaults to 1 and a missing
                        // size to 30.
                        data.items.forEachIndexed { index, item ->
                            item.itemKey = ""+((requestParam.pageOffset ?: 1).times((requestParam.pageSize ?: 30)) + index)+ UUID.randomUUID()
                        }
                        emit(data)
                    }
                }
            }

            // HTTP error bodies are parsed by getCommonErrorBody; exceptions are reported as their
            // text plus the message.
            if (response is ApiResponse.Failure.Error) {
                onError(getCommonErrorBody(response.errorBody))
            }

            if (response is ApiResponse.Failure.Exception) {
                onError(CommonErrorInfo(errorMessage = "${response.exception} ${response.message}"))
            }
        }
            .onCompletion {
                // onComplete runs after emission, after onError, or on cancellation.
                onComplete()
            }
            .flowOn(Dispatchers.IO)
    }
}
