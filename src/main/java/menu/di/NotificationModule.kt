/*
 * A Hilt module that gives the app a single FileNotifier built with the application Context.
 */
package menu.di

import android.content.Context
import app.notify.FileNotifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt にて、通知関連のクラスの挙動を定義します。
 */
@Module(includes = [])
@InstallIn(SingletonComponent::class)
object NotificationModule {
    /**
     * Because of Singleton, Hilt creates this once and reuses it throughout the
     * SingletonComponent.
     */
    @Singleton
    @Provides
    fun provideNotificationHelper(
        @ApplicationContext context: Context,
    ): FileNotifier = FileNotifier(context)
}
