/*
 * Reads DataStoreRepository.transactionId synchronously on every invocation without suspending,
 * returning it as a non-null String.
 */
package com.example.domain.usecase.data_store.transaction

import com.example.domain.repository.data_store.DataStoreRepository
import javax.inject.Inject

class GetDSTransactionIdUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke(): String = repository.transactionId
}
