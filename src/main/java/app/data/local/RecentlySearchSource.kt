/*
 * Returns the DAO's results untouched: the Long from insert, the Int results of delete and update,
 * and the keyword Flow, whose list may be null; RoomRecentlySearchRepositoryImpl turns that null
 * into an empty list.
 */
package app.data.local

import com.example.data.database.dao.RecentlySearchDao
import com.example.data.database.entity.RecentlySearchEntity
import com.example.data.datasourse.room.RoomRecentlySearchDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Local (Room) source of the recent search keywords; every call goes straight to the DAO.
 */
class RecentlySearchSource @Inject constructor(
    private val dao: RecentlySearchDao
) : RoomRecentlySearchDataSource {
    override suspend fun insertRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Long =
        dao.insertRecentlySearchKeyword(recentlySearchEntity)

    /**
     * Keywords are looked up by userId; the Flow is passed on, not collected here.
     */
    override suspend fun getRecentlySearchKeyword(userId: String): Flow<List<RecentlySearchEntity>?> =
        dao.getRecentlySearchKeyword(userId)

    override suspend fun deleteRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int =
        dao.deleteRecentlySearchKeyword(recentlySearchEntity)

    /**
     * Deletion here goes by userId alone rather than by entity.
     */
    override suspend fun deleteAllRecentlySearchKeyword(userId: String): Int =
        dao.deleteAllRecentlySearchKeyword(userId)

    override suspend fun updateRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int =
        dao.updateRecentlySearchKeyword(recentlySearchEntity)
}
