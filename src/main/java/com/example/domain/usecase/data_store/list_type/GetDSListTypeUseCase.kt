/*
 * Returns the stored list type from DataStoreRepository through a plain invoke that does not
 * suspend.
 */
package com.example.domain.usecase.data_store.list_type

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSListTypeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke() = repository.listType
}
