/*
 * Returns the currency value from DataStoreRepository unchanged, through a non-suspending invoke
 * that can be called outside coroutines.
 */
package com.example.domain.usecase.data_store.currency

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSCurrencyUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke() = repository.currency
}
