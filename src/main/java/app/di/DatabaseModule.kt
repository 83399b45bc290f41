/*
 * Builds one Room database for the app and hands out its recent-search DAO, so all callers share
 * the same database instance.
 */
package app.di

import android.content.Context
import androidx.room.Room
import com.example.data.database.RoomDatabase
import com.example.data.database.dao.RecentlySearchDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Database 의존성 주입 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    
    /**
     * Room Database 인스턴스 생성
     */
    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): RoomDatabase {
        // fallbackToDestructiveMigration makes Room drop and recreate tables when no migration
        // path exists for a schema change. Stored recent searches are then lost instead of the app
        // crashing.
        return Room.databaseBuilder(
            context,
            RoomDatabase::class.java,
            "cyrabex_database"
        ).fallbackToDestructiveMigration(true).build()
    }
    
    /**
     * RecentlySearchDao 인스턴스 제공
     */
    @Provides
    @Singleton
    fun provideRecentlySearchDao(roomDatabase: RoomDatabase): RecentlySearchDao {
        // The DAO comes from the singleton database, so it always targets the same connection.
        return roomDatabase.recentlySearchDao()
    }
}
