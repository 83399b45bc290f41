/*
 * Reads, upserts and deletes saved_search rows; the Flow re-emits the whole list after each write
 * to that table.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.data.database.entity.NewSavedSearchEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NewSavedSearchDao {
    @Query("SELECT * FROM saved_search")
    fun getSavedSearchItem(): Flow<List<NewSavedSearchEntity>>

    /**
     * An idx of 0 gets a fresh generated key, which is returned; an existing idx replaces that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSavedSearchItem(item: NewSavedSearchEntity): Long

    @Delete
    fun deleteItem(item: NewSavedSearchEntity)
}
