/*
 * Stores per-user saved searches in saved_search_table, with blocking, LiveData and Flowable
 * reads, plus deletes by entity, by key or of the whole table.
 */
package com.example.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.data.base.BaseDao
import com.example.data.database.entity.SavedSearchEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface SavedSearchDao: BaseDao<SavedSearchEntity> {
    @Insert
    fun saveSavedSearch(savedSearchEntity: SavedSearchEntity): Completable

    @Query("SELECT * FROM saved_search_table WHERE userId=:userId")
    fun getSavedSearchList(userId: String): List<SavedSearchEntity>

    @Query("SELECT * FROM saved_search_table WHERE userId=:userId")
    fun getSavedSearchList3(userId: String): LiveData<List<SavedSearchEntity>?>

    /**
     * Skips rows of type 'car'; savedDate is text, so newest-first holds only when its strings
     * sort in time order.
     */
    @Query("SELECT * FROM saved_search_table WHERE userId=:userId AND type != 'car' ORDER BY savedDate DESC")
    fun getSavedSearchList2(userId: String): Flowable<List<SavedSearchEntity>?>

    @Delete
    fun deleteSavedSearch(vararg savedSearchEntity: SavedSearchEntity?)

    @Query("DELETE FROM saved_search_table")
    fun deleteAllSavedSearch()

    /**
     * Deletes by the row's own idx; color and option rows that carry this value in savedSearchIdx
     * are left in place.
     */
    @Query("DELETE FROM saved_search_table WHERE idx=:idx")
    fun deleteSavedSearch(idx: Int): Completable
}
