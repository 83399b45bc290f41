/*
 * Removes the stored device country code through the data store repository; call it from a
 * coroutine.
 */
package com.example.domain.usecase.data_store

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class DeleteDSDeviceCountryCodeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke() {
        repository.deleteDeviceCountryCode()
    }
}
