/*
 * Forwards to DataStoreRepository.isSelectedLocale, which is a function call rather than a
 * property read, and does so without suspending.
 */
package com.example.domain.usecase.data_store.locale

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSIsSelectedLocaleUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke() = repository.isSelectedLocale()
}
