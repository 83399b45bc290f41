/*
 * Returns the device country code held by the data store repository, read without suspending.
 */
package com.example.domain.usecase.data_store

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class GetDSDeviceCountryCodeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
     operator fun invoke(): String = repository.deviceCountryCode
}
