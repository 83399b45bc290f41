/*
 * Exposes application-scoped singletons for the two preference stores and the file downloader,
 * each built from the application context so none holds an Activity.
 */
package app.di

import android.content.Context
import app.download.FileDownloader
import app.prefs.AppPreferences
import app.prefs.LoginPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * DataStore 의존성 주입 모듈
 */
@Module
@InstallIn(SingletonComponent::class)
object DataStoreModule {
    
    /**
     * DataStoreHelper 인스턴스 제공
     */
    @Provides
    @Singleton
    fun provideDataStoreHelper(
        @ApplicationContext context: Context
    ): AppPreferences {
        // Hilt's @Singleton scope means every injection point shares this one AppPreferences.
        return AppPreferences(context)
    }
    
    /**
     * LoginUtilDataStoreHelper 인스턴스 제공
     */
    @Provides
    @Singleton
    fun provideLoginUtilDataStoreHelper(
        @ApplicationContext context: Context
    ): LoginPreferences {
        return LoginPreferences(context)
    }

    @Provides
    @Singleton
    fun provideFileDownloader(
        @ApplicationContext context: Context
    ): FileDownloader {
        // FileDownloader shares the singleton lifetime, so one instance serves the whole app.
        return FileDownloader(context)
    }

}
