/*
 * Exposes the booking consolidation time held by DataStoreRepository as an injectable,
 * non-suspending read that returns the value unchanged.
 */
package com.example.domain.usecase.data_store.booking_consolidation

import com.example.domain.repository.data_store.DataStoreRepository

import javax.inject.Inject

class GetDSBookingConsolidationTimeUseCase @Inject constructor(
    private val repository: DataStoreRepository
) {
    operator fun invoke() = repository.bookingConsolidationTime
}
