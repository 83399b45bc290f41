/*
 * Stores a list type string through DataStoreRepository and suspends until the repository write
 * call returns.
 */
package com.example.domain.usecase.data_store.list_type

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class PutDSListTypeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(type: String) = repository.putListType(type)
}
