/*
 * Saves a locale through DataStoreRepository in a suspending call, and a null locale is passed
 * straight through to the repository.
 */
package com.example.domain.usecase.data_store.locale

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class SaveDSLocaleUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {

    suspend operator fun invoke(locale: String?) = repository.saveLocale(locale)
}
