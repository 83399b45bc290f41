/*
 * Reports whether a currency has been saved, as the data store repository's checkSaveCurrency
 * result.
 */
package com.example.domain.usecase.data_store

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class GetDSIsSelectedCurrencyUseCase @Inject constructor(private val repository: DataStoreRepository) {
    operator fun invoke(): Boolean = repository.checkSaveCurrency()
}
