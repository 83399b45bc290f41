/*
 * Declares storage operations for saved-search entities, each one a suspend function.
 */
package com.example.data.datasourse.room.savedsearch

import com.example.data.database.entity.NewSavedSearchEntity
import kotlinx.coroutines.flow.Flow

interface RoomSavedSearchDataSource {

    suspend fun insertSavedSearchItem(item: NewSavedSearchEntity): Long

    suspend fun deleteItem(item: NewSavedSearchEntity)

    /**
     * The Flow is only obtained inside a coroutine; each emission is a whole list of entities.
     */
    suspend fun getSavedSearchItem(): Flow<List<NewSavedSearchEntity>>

}
