/*
 * Returns the locale value held by DataStoreRepository unchanged, through an invoke that does not
 * suspend.
 */
package com.example.domain.usecase.data_store.locale

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSLocaleUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {

    operator fun invoke() = repository.locale
}
