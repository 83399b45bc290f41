/*
 * Declares per-user storage of recent search keywords; single-item changes take a
 * RecentlySearchItem, while bulk delete and reading take a user id.
 */
package com.example.domain.repository.room

import com.example.domain.model.search.tab.RecentlySearchItem
import kotlinx.coroutines.flow.Flow

interface RoomRecentlySearchRepository {
    suspend fun insertRecentlySearchKeyword(recentlySearchItem : RecentlySearchItem) : Long
    suspend fun deleteRecentlySearchKeyword(recentlySearchItem : RecentlySearchItem) : Int // 삭제된 행의 수 리턴
    suspend fun deleteAllRecentlySearchKeyword(userId : String) : Int // 삭제된 행의 수 리턴
    suspend fun updateRecentlySearchKeyword(recentlySearchItem : RecentlySearchItem) : Int
    /**
     * Suspends once to return a Flow that delivers the user's keyword list.
     */
    suspend fun getRecentlySearchKeyword(userId : String) : Flow<List<RecentlySearchItem>>
}
