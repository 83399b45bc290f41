/*
 * Keeps per-user option rows in saved_search_option_table, read by userId and deleted by entity,
 * by savedSearchIdx group or all at once.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.data.base.BaseDao
import com.example.data.database.entity.SavedSearchOptionEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface SavedSearchOptionDao: BaseDao<SavedSearchOptionEntity> {
    /**
     * A null idx gets a generated key; with no conflict strategy set, an idx that already exists
     * makes the Completable fail.
     */
    @Insert
    fun saveSavedSearchOption(savedSearchOptionEntity: SavedSearchOptionEntity): Completable

    @Query("SELECT * FROM saved_search_option_table WHERE userId=:userId")
    fun getSavedSearchOptionList2(userId: String): Flowable<List<SavedSearchOptionEntity>?>

    @Query("SELECT * FROM saved_search_option_table WHERE userId=:userId")
    fun getSavedSearchOptionList(userId: String): List<SavedSearchOptionEntity>

    @Delete
    fun deleteSavedSearchOption(vararg savedSearchOptionEntity: SavedSearchOptionEntity?)

    @Query("DELETE FROM saved_search_option_table")
    fun deleteAllSavedSearchOption()

    /**
     * Matches savedSearchIdx, not the row's own idx, so every option of one saved search is
     * removed.
     */
    @Query("DELETE FROM saved_search_option_table WHERE savedSearchIdx=:idx")
    fun deleteSavedSearchOption(idx: Int): Completable
}
