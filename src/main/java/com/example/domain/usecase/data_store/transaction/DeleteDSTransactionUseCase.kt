/*
 * Forwards invocation directly to DataStoreRepository.deleteTransaction, suspending the caller
 * until it finishes, with no extra logic.
 */
package com.example.domain.usecase.data_store.transaction

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class DeleteDSTransactionUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke() = repository.deleteTransaction()
}
