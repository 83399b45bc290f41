/*
 * Converts between domain RecentlySearchItem values and Room entities around the data source, so
 * this repository's callers deal only in items.
 */
package app.data.room

import com.example.data.database.entity.RecentlySearchEntity
import com.example.data.datasourse.room.RoomRecentlySearchDataSource
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.repository.room.RoomRecentlySearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps recent search items to Room rows and back; a null list from Room reads as empty.
 */
class RoomRecentlySearchRepositoryImpl(
    private val dataSource: RoomRecentlySearchDataSource
) : RoomRecentlySearchRepository {
    override suspend fun insertRecentlySearchKeyword(recentlySearchItem: RecentlySearchItem): Long =
        dataSource.insertRecentlySearchKeyword(recentlySearchItem.toEntity())

    override suspend fun deleteRecentlySearchKeyword(recentlySearchItem: RecentlySearchItem): Int =
        dataSource.deleteRecentlySearchKeyword(recentlySearchItem.toEntity())

    override suspend fun deleteAllRecentlySearchKeyword(userId: String): Int =
        dataSource.deleteAllRecentlySearchKeyword(userId)

    override suspend fun updateRecentlySearchKeyword(recentlySearchItem: RecentlySearchItem): Int =
        dataSource.updateRecentlySearchKeyword(recentlySearchItem.toEntity())

    /**
     * Each Room emission is mapped: a null list becomes empty, and each entity becomes an item
     * with keyword, userId and dateTime in that order.
     */
    override suspend fun getRecentlySearchKeyword(userId: String): Flow<List<RecentlySearchItem>> =
        dataSource.getRecentlySearchKeyword(userId).map { list ->
            list.orEmpty().map { RecentlySearchItem(it.keyword, it.userId, it.dateTime) }
        }

    /**
     * Builds the entity positionally from keyword, userId and dateTime, so the entity's
     * constructor must keep that order; insert, delete and update all go through it.
     */
    private fun RecentlySearchItem.toEntity() = RecentlySearchEntity(keyword, userId, dateTime)
}
