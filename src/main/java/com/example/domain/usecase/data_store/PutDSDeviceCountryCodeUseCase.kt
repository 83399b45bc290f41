/*
 * Saves the given device country code through the data store repository; it suspends, so call it
 * from a coroutine.
 */
package com.example.domain.usecase.data_store

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class PutDSDeviceCountryCodeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(deviceCountryCode: String) {
        repository.putDeviceCountryCode(deviceCountryCode)
    }
}
