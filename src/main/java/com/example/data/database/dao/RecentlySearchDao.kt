/*
 * Room access to a per-user recent-search list. Reads come back as a Flow that Room emits again
 * whenever the table changes. Writes are blocking calls that return the inserted row id or the
 * number of rows affected.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.example.data.database.entity.RecentlySearchEntity

import kotlinx.coroutines.flow.Flow

/**
 * Rows match by keyword alone. Inserting a keyword that already exists replaces that row with the
 * new userId and dateTime, which moves it to the top of the dateTime-descending list.
 */
@Dao
interface RecentlySearchDao {

    // 데이터 조회
    @Query("SELECT * FROM recently_search_keyword WHERE userId=:userId ORDER BY dateTime DESC")
    fun getRecentlySearchKeyword(userId: String): Flow<List<RecentlySearchEntity>?>

    // 데이터 생성
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Long

    // 데이터 업데이트
    @Update
    fun updateRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int

    // 데이터 삭제
    @Delete
    fun deleteRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int

    // 전체 삭제
    @Query("DELETE FROM recently_search_keyword WHERE userId=:userId")
    fun deleteAllRecentlySearchKeyword(userId: String): Int

}
