/*
 * Checks that data saved by an earlier release is still usable: an old SQLite file is opened
 * through DatabaseModule and the recent-search repository writes and reads through it across a
 * close and reopen, and shared-preference files in the old key layout are read back through
 * AppPreferences and LoginPreferences wrapped in their data sources. Each test writes the legacy
 * data to disk directly before it builds any of the app's objects, because those objects read what
 * is already there when they open.
 */
package app.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.data.local.RecentlySearchSource
import app.data.room.RoomRecentlySearchRepositoryImpl
import app.data.source.DataStoreDataSourceImpl
import app.data.source.LoginUtilDataStoreDataSourceImpl
import app.datastore.DataStoreRepositoryImpl
import app.prefs.AppPreferences
import app.prefs.LoginPreferences
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.model.user.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stores as the app opens them on a device that ran an earlier release (files on disk, not in memory). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreDataStorageTest {
    /**
     * A getter, so each access returns the application Robolectric set up for the test that is
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anOlderDatabaseIsReplacedAndRecentSearchesOutliveARestart() = runBlocking(Dispatchers.IO) {
        // Off the main thread, as the search screen writes (its view model runs the DAO on Dispatchers.IO).
        // A version 26 file without a migration path: the module's destructive fallback opens it at version 27.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("cyrabex_database").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE recently_search_keyword (keyword TEXT)")
            it.execSQL("INSERT INTO recently_search_keyword VALUES ('old')")
            // Room compares this user version with its own schema version; the old table and its
            // 'old' row let the empty-list assertion tell a dropped database from a kept one.
            it.version = 26
        }
        // provideAppDatabase is the app's own builder, so the version check and the fallback run
        // as they would on a device.
        var db = DatabaseModule.provideAppDatabase(context)
        var repo = RoomRecentlySearchRepositoryImpl(RecentlySearchSource(DatabaseModule.provideRecentlySearchDao(db)))
        // An empty list for u1 shows the 'old' row went with the old file and was not carried into
        // version 27.
        assertEquals(emptyList<RecentlySearchItem>(), repo.getRecentlySearchKeyword("u1").first())
        repo.insertRecentlySearchKeyword(RecentlySearchItem("hilux", "u1", 1L))
        // Closing and providing the database again stands for an app restart, so the read that
        // follows must come from the file on disk and not from an open connection.
        db.close()
        db = DatabaseModule.provideAppDatabase(context)
        repo = RoomRecentlySearchRepositoryImpl(RecentlySearchSource(DatabaseModule.provideRecentlySearchDao(db)))
        assertEquals(listOf("hilux"), repo.getRecentlySearchKeyword("u1").first().map { it.keyword })
        db.close()
    }

    @Test
    fun settingsAndLogInOfTheSharedPreferencesReleaseCarryOver() = runBlocking {
        // commit() writes synchronously, so both preference files are complete before the wrappers
        // below read them.
        context.getSharedPreferences("ONLINE_CONSOLIDATION_SETTING", Context.MODE_PRIVATE).edit()
            .putString("SAVE_LOCALE", "ru").putString("SAVE_CURRENCY", "USD").putBoolean("IS_ACCESS_AGREED", true).commit()
        context.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("IS_APP_LOGGED_IN", true)
            .putString("USER_INFO", Gson().toJson(UserInfo(userCd = "U1", userId = "buyer1"))).commit()
        val app = DataStoreRepositoryImpl(DataStoreDataSourceImpl(AppPreferences(context)))
        val login = LoginUtilDataStoreDataSourceImpl(LoginPreferences(context))
        assertEquals("ru", app.locale)
        assertEquals("USD", app.currency)
        assertTrue(app.getIsAccessAgree())
        assertTrue(login.checkAppLogin())
        assertEquals("buyer1", login.getUserId())
        assertEquals("U1", login.getUserCd())
    }
}
