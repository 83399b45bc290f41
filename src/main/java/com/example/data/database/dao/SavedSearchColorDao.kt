/*
 * Keeps per-user color rows in saved_search_color_table, read by userId and deleted by entity, by
 * savedSearchIdx group or all at once.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.data.base.BaseDao
import com.example.data.database.entity.SavedSearchColorEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface SavedSearchColorDao: BaseDao<SavedSearchColorEntity> {
    /**
     * A null idx gets a generated key; with no conflict strategy set, an idx that already exists
     * makes the Completable fail.
     */
    @Insert
    fun saveSavedSearchColor(savedSearchColorEntity: SavedSearchColorEntity): Completable

    @Query("SELECT * FROM saved_search_color_table WHERE userId=:userId")
    fun getSavedSearchColorList2(userId: String): Flowable<List<SavedSearchColorEntity>?>

    @Query("SELECT * FROM saved_search_color_table WHERE userId=:userId")
    fun getSavedSearchColorList(userId: String): List<SavedSearchColorEntity>

    @Delete
    fun deleteSavedSearchColor(vararg savedSearchColorEntity: SavedSearchColorEntity?)

    @Query("DELETE FROM saved_search_color_table")
    fun deleteAllSavedSearchColor()

    /**
     * Matches savedSearchIdx, not the row's own idx, so every color of one saved search is
     * removed.
     */
    @Query("DELETE FROM saved_search_color_table WHERE savedSearchIdx=:idx")
    fun deleteSavedSearchColor(idx: Int): Completable
}
