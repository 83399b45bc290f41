/*
 * Reads the dev API session code from DataStoreRepository without suspending, with the return type
 * fixed to String.
 */
package com.example.domain.usecase.data_store.dev

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDevApiSessionCodeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke(): String {
        return repository.devApiSessionCode
    }
}
