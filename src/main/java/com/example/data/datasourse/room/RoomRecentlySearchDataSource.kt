/*
 * Declares the store for recent search keywords, kept per user id. Inserts return a Long, deletes
 * and updates return an Int, and reads come back as a Flow of a nullable list.
 */
package com.example.data.datasourse.room

import com.example.data.database.entity.RecentlySearchEntity
import kotlinx.coroutines.flow.Flow

interface RoomRecentlySearchDataSource {
    suspend fun insertRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Long

    suspend fun getRecentlySearchKeyword(userId: String): Flow<List<RecentlySearchEntity>?>

    suspend fun deleteRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int

    suspend fun deleteAllRecentlySearchKeyword(userId: String): Int

    suspend fun updateRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int
}
