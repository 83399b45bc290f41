/*
 * Exposes the app id held by the data store repository as a callable use case.
 */
package com.example.domain.usecase.data_store

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class GetDSAppIdUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke(): String = repository.appId
}
