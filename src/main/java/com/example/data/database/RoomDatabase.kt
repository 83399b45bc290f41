/*
 * Room database declaring three entity tables.
 */
package com.example.data.database

import androidx.room.Database
import androidx.room.TypeConverters
import com.example.data.database.dao.RecentlySearchDao
import com.example.data.database.entity.RecentlySearchEntity
import com.example.data.database.entity.SearchHistoryKeywordEntity
import com.example.data.database.entity.TokenEntity

/**
 * exportSchema false means no schema JSON is written.
 */
@Database(
    entities = [SearchHistoryKeywordEntity::class, TokenEntity::class, RecentlySearchEntity::class],
    version = 27, // 바꿀떄마다 migration 해주기
    exportSchema = false // migration 관련 히스토리 알고 싶은 경우 true
)
/**
 * An empty converter list registers no database-wide type converters.
 */
@TypeConverters()
abstract class RoomDatabase : androidx.room.RoomDatabase() {
    /**
     * Only this DAO is exposed, although three entities are declared.
     */
    abstract fun recentlySearchDao(): RecentlySearchDao

    /**
     * An empty companion still gives extension functions a RoomDatabase.Companion receiver.
     */
    companion object
}
