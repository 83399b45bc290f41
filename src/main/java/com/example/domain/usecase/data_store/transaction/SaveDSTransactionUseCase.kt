/*
 * Passes the given transaction id unchanged to DataStoreRepository.saveTransaction, suspending
 * until the repository call returns and yielding its result.
 */
package com.example.domain.usecase.data_store.transaction

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class SaveDSTransactionUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(transactionId: String) = repository.saveTransaction(transactionId)
}
