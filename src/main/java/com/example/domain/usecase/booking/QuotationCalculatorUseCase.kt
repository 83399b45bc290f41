/*
 * Posts a quotation request and emits the whole response once, only when its result is SUCCESS, in
 * a cold Flow run on Dispatchers.IO. Error bodies go to onError and transport exceptions to
 * onException. onComplete follows every outcome, including a completion with no emission.
 */
package com.example.domain.usecase.booking

import androidx.annotation.WorkerThread
import base.BaseUseCase
import com.example.domain.model.booking.QuotationCalculatorRequestBody
import com.example.domain.model.booking.QuotationCalculatorResponse
import com.example.domain.model.error.CommonErrorInfo
import com.example.domain.repository.SuspendV2ApiRepository
import com.skydoves.sandwich.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class QuotationCalculatorUseCase @Inject constructor(
    private val repository: SuspendV2ApiRepository
) : BaseUseCase() {
    @WorkerThread
    suspend operator fun invoke(
        currency: String,
        requestBody: QuotationCalculatorRequestBody,
        onComplete: () -> Unit,
        onError: (errorBody: CommonErrorInfo?) -> Unit,
        onException: (message: String) -> Unit
    ): Flow<QuotationCalculatorResponse> {
        return flow {
            val response = repository.quotationCalculator(requestBody)
            when (response) {
                is ApiResponse.Success -> {
                    // The check is case-insensitive. A non-SUCCESS result gives onError(null) and
                    // no emission.
                    if (response.data.result.uppercase() == "SUCCESS") {
                        if (currency == "EUR") {
                            // Here the header is read only for EUR. An absent header yields 0.0,
                            // while a non-numeric one throws NumberFormatException out of the
                            // flow.
                            response.data.data.rate = response.headers["wini-currency-rate"]?.toDouble() ?: 0.0
                        }
                        emit(response.data)
                    } else {
                        onError(null)
                    }
                }

                is ApiResponse.Failure.Error -> {
                    onError(getCommonErrorBody(response.errorBody))
                }

                is ApiResponse.Failure.Exception -> {
                    // Joins the exception's string form and the response message, separated by a
                    // space, into one text.
                    onException("${response.exception} ${response.message}")
                }
            }
        }.onCompletion {
            onComplete()
        }.flowOn(Dispatchers.IO)
    }
}
