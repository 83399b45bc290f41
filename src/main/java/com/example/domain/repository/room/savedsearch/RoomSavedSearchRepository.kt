/*
 * Declares coroutine storage for saved filter searches: inserting returns a Long, and reading
 * yields a Flow of mutable lists.
 */
package com.example.domain.repository.room.savedsearch

import com.example.domain.model.car.filter.FilterCarRequest
import kotlinx.coroutines.flow.Flow

interface RoomSavedSearchRepository {
    suspend fun insertSavedSearchItem(item: FilterCarRequest): Long

    /**
     * Suspends to hand back a Flow; the caller collects it to get the lists.
     */
    suspend fun getSavedSearchItem(): Flow<MutableList<FilterCarRequest>>

    suspend fun deleteItem(item: FilterCarRequest)
}
