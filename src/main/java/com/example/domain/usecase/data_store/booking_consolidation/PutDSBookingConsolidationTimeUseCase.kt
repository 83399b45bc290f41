/*
 * Writes a booking consolidation time, given as a Long, through DataStoreRepository and suspends
 * until the repository call returns its result.
 */
package com.example.domain.usecase.data_store.booking_consolidation

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class PutDSBookingConsolidationTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    suspend operator fun invoke(time: Long) = repository.putBookingConsolidationTime(time)
}
