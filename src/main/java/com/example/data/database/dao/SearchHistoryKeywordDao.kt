/*
 * Room access to a saved search-keyword table, with blocking and RxJava Single or Completable
 * versions of the same reads and inserts.
 */
package com.example.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.example.data.base.BaseDao
import com.example.data.database.entity.SearchHistoryKeywordEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads filter by userId but have no ORDER BY, so row order is not fixed. Inserts use the default
 * conflict strategy and let Room generate idx, so the same keyword can be saved more than once.
 * deleteKeyword does not filter by userId, and deleteAllKeyword empties the whole table.
 */
@Dao
interface SearchHistoryKeywordDao : BaseDao<SearchHistoryKeywordEntity> {

    // 데이터 조회
    @Query("SELECT * FROM search_history_table WHERE userId=:userId")
    fun getKeywordList(userId : String): List<SearchHistoryKeywordEntity>

    // 데이터 조회
    @Query("SELECT * FROM search_history_table WHERE userId=:userId")
    fun getKeywordList2(userId : String): Single<List<SearchHistoryKeywordEntity>>

    // 데이터 생성
    @Insert
    fun saveKeyword(searchHistoryKeywordEntity: SearchHistoryKeywordEntity)

    // 데이터 생성
    @Insert
    fun saveKeyword2(searchHistoryKeywordEntity: SearchHistoryKeywordEntity): Completable

    // 개별 데이터 삭제
    @Query("DELETE FROM search_history_table WHERE keyword=:keyword")
    fun deleteKeyword(keyword: String)

    // 전체 데이터 삭제
    @Query("DELETE FROM search_history_table")
    fun deleteAllKeyword()
}
