/*
 * Saves a dev API session code through DataStoreRepository in a suspending invoke declared to
 * return Unit, so the repository call's result must also be Unit.
 */
package com.example.domain.usecase.data_store.dev

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class PutDevApiSessionCodeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(devApiSessionCode: String) {
        return repository.putDevApiSessionCode(devApiSessionCode)
    }
}
