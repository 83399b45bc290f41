/*
 * Room database implementation. It builds each DAO lazily around this instance. It names the three
 * tables for invalidation tracking and clearing, and supplies the open delegate that runs when a
 * connection is first opened. It declares no auto-migrations and reports each DAO's required
 * converters, which Room checks against the converters supplied at build time.
 */
package com.example.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.example.data.database.dao.RecentlySearchDao
import com.example.data.database.dao.SearchHistoryKeywordDao
import com.example.data.database.dao.TokenDao
import app.database.impl.RecentlySearchDaoImpl
import app.database.impl.SearchHistoryDaoImpl
import app.database.impl.TokenDaoImpl
import data.database.callback.SearchDatabaseOpenCallback
import kotlin.reflect.KClass

class RoomDatabase_Impl : RoomDatabase() {
  /**
   * Kotlin lazy creates the DAO on first access and returns that same instance afterwards, with
   * initialisation synchronized by default.
   */
  private val _searchHistoryKeywordDao: Lazy<SearchHistoryKeywordDao> = lazy {
    SearchHistoryDaoImpl(this)
  }

  private val _tokenDao: Lazy<TokenDao> = lazy {
    TokenDaoImpl(this)
  }

  private val _recentlySearchDao: Lazy<RecentlySearchDao> = lazy {
    RecentlySearchDaoImpl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Empty maps mean no FTS shadow tables and no views depend on other tables.
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Observers of these tables are notified after writes. The list must stay in step with the
    // tables cleared in clearAllTables.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "search_history_table", "token_table", "recently_search_keyword")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate receives this database so it can reach members such as initInvalidationTracker
    // while opening.
    val _openDelegate = SearchDatabaseOpenCallback(this)
    return _openDelegate
  }

  public override fun clearAllTables() {
    // The false argument means the clear does not toggle foreign-key enforcement around the
    // deletes.
    super.performClear(false, "search_history_table", "token_table", "recently_search_keyword")
  }

  /** Lets the open delegate, a separate class here, reach the protected tracker set-up. */
  internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // An empty list means any version change must be covered by manual migrations given to the
    // builder.
    val autoMigrations: MutableList<Migration> = mutableListOf()
    return autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Keys are DAO interfaces, and values are the converter classes each generated implementation
   * reports needing.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(SearchHistoryKeywordDao::class, SearchHistoryDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(TokenDao::class, TokenDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(RecentlySearchDao::class, RecentlySearchDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Every call returns the same lazily created DAO instance.
   */
  public override fun recentlySearchDao(): RecentlySearchDao = _recentlySearchDao.value
}
