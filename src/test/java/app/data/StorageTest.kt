/*
 * Exercises the app's storage layers under Robolectric with a bare Application, so the app's own
 * startup code does not run. The DataStore tests read the defaults before any write and then the
 * written values, building their repositories from the application context. The Room tests use an
 * in-memory database that allows main-thread queries, so runBlocking and the blocking Rx calls
 * work directly. They close the database in finally, even when an assertion fails.
 */
package app.data

import androidx.room.Room
import app.data.local.RecentlySearchSource
import app.data.room.RoomRecentlySearchRepositoryImpl
import app.data.source.DataStoreDataSourceImpl
import app.data.source.LoginUtilDataStoreDataSourceImpl
import app.datastore.DataStoreRepositoryImpl
import app.prefs.AppPreferences
import app.prefs.LoginPreferences
import com.example.data.database.RoomDatabase
import com.example.data.database.entity.TokenEntity
import com.example.domain.model.search.tab.RecentlySearchItem
import com.example.domain.model.token.TokenInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataStore preferences and the Room database, as the app builds them, under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageTest {
    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun appPreferencesGiveTheirDefaultsThenTheSavedValues() = runBlocking {
        val repo = DataStoreRepositoryImpl(DataStoreDataSourceImpl(AppPreferences(context)))
        assertTrue(repo.getIsAppFirst())
        assertFalse(repo.getIsAccessAgree())
        // The defaults are checked before anything is written.
        assertEquals("KRW", repo.currency)
        assertFalse(repo.checkSaveCurrency())
        assertEquals("C1570", repo.deviceCountryCode)
        assertEquals("gallery", repo.listType)
        assertEquals(0L, repo.bookingConsolidationTime)
        assertFalse(repo.isSelectedLocale())

        repo.saveIsAppFirst(false)
        repo.putCurrency("USD")
        repo.saveLocale("")          // empty input keeps the previous locale
        assertFalse(repo.isSelectedLocale())
        // isSelectedLocale turns true only after a non-empty code is saved, and locale then reads
        // that code back.
        repo.saveLocale("ru")
        repo.putListType("list")
        assertFalse(repo.getIsAppFirst())
        assertEquals("USD", repo.currency)
        // Putting a currency is enough to make checkSaveCurrency true; there is no separate save
        // flag.
        assertTrue(repo.checkSaveCurrency())
        assertEquals("ru", repo.locale)
        assertTrue(repo.isSelectedLocale())
        assertEquals("list", repo.listType)
    }

    @Test
    fun accessTokenIsStoredAsJsonAndABareTokenIsStillRead() = runBlocking {
        val prefs = LoginPreferences(context)
        val source = LoginUtilDataStoreDataSourceImpl(prefs)
        // No one logged in: an empty user, not a crash.
        assertEquals("", source.getUserId())
        assertFalse(source.checkAppLogin())

        // A TokenInfo written through the source comes back equal, refresh token included.
        source.putAccessToken(TokenInfo("jwt-1", "refresh-1"))
        assertEquals(TokenInfo("jwt-1", "refresh-1"), source.getAccessToken())

        // A raw string is written straight to the preferences, not as JSON, and it must still read
        // back as a TokenInfo holding just that token. The login id stays empty because only a
        // token was stored.
        prefs.putAccessToken("bare.jwt.token")
        assertEquals(TokenInfo("bare.jwt.token"), source.getAccessToken())
        assertEquals("", source.getLoginId())
    }

    @Test
    fun recentSearchesAreKeptPerUserNewestFirst() = runBlocking {
        // allowMainThreadQueries lets the DAO run on the test thread; without it, Room rejects
        // queries made on the main thread.
        val db = Room.inMemoryDatabaseBuilder(context, RoomDatabase::class.java).allowMainThreadQueries().build()
        try {
            val repo = RoomRecentlySearchRepositoryImpl(RecentlySearchSource(db.recentlySearchDao()))
            repo.insertRecentlySearchKeyword(RecentlySearchItem("bus", "u1", 1L))
            repo.insertRecentlySearchKeyword(RecentlySearchItem("truck", "u1", 3L))
            repo.insertRecentlySearchKeyword(RecentlySearchItem("car", "u2", 2L))
            // For u1, time 3 sorts before time 1, giving truck then bus. u2's car is kept out by
            // the user filter.
            assertEquals(listOf("truck", "bus"), repo.getRecentlySearchKeyword("u1").first().map { it.keyword })
            // The keyword is the key: saving it again replaces the row.
            repo.insertRecentlySearchKeyword(RecentlySearchItem("bus", "u1", 5L))
            // Saving bus again with time 5 moves it ahead of truck at 3, and u1 still has two
            // rows.
            assertEquals(listOf("bus", "truck"), repo.getRecentlySearchKeyword("u1").first().map { it.keyword })
            // The delete returns the number of rows it removed, two for u1, and leaves u2's row in
            // place.
            assertEquals(2, repo.deleteAllRecentlySearchKeyword("u1"))
            assertEquals(emptyList<RecentlySearchItem>(), repo.getRecentlySearchKeyword("u1").first())
            assertEquals(listOf("car"), repo.getRecentlySearchKeyword("u2").first().map { it.keyword })
        } finally {
            db.close()
        }
    }

    @Test
    fun tokenRowIsReadBackThroughRx() {
        val db = Room.inMemoryDatabaseBuilder(context, RoomDatabase::class.java).allowMainThreadQueries().build()
        try {
            val dao = app.database.impl.TokenDaoImpl(db)
            // An empty token table reads back as a default TokenEntity rather than as an error.
            assertEquals(TokenEntity(), dao.getToken().blockingGet())
            dao.insert(TokenEntity(0, "t1")).blockingAwait()
            assertEquals(TokenEntity(0, "t1"), dao.getToken().blockingGet())
            dao.deleteToken().blockingAwait()
            // After the delete, the non-Rx getNewToken also gives the default entity.
            assertEquals(TokenEntity(), dao.getNewToken())
        } finally {
            db.close()
        }
    }
}
