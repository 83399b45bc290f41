/*
 * Stores a currency string through DataStoreRepository, and the suspending invoke passes the
 * repository's result back to the caller.
 */
package com.example.domain.usecase.data_store.currency

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class PutDSCurrencyUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(currency: String) = repository.putCurrency(currency)
}
