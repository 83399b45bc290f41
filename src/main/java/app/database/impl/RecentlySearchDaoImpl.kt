/*
 * Stores and reads a per-user list of recent search keywords in the recently_search_keyword table.
 * Each write method runs at once on the calling thread through performBlocking, inside a write
 * transaction. It hands the entity to one of three adapters, which hold the SQL and bind the
 * entity's columns. The bulk delete and the read prepare their own statements, and every prepared
 * statement is closed in a finally block, so a failing step or column lookup does not leak it.
 * getRecentlySearchKeyword returns a Flow that reruns its query whenever that table changes.
 */
package app.database.impl

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.example.data.database.dao.RecentlySearchDao
import com.example.data.database.entity.RecentlySearchEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RecentlySearchDaoImpl(
  __db: RoomDatabase,
) : RecentlySearchDao {
  private val __db: RoomDatabase

  private val upsertAdapter: RecentlySearchUpsertAdapter

  private val deleteAdapter: RecentlySearchDeleteAdapter

  private val updateAdapter: RecentlySearchUpdateAdapter

  /**
   * The three adapters are made once per DAO and reused by every call.
   */
  init {
    this.__db = __db
    this.upsertAdapter = RecentlySearchUpsertAdapter()
    this.deleteAdapter = RecentlySearchDeleteAdapter()
    this.updateAdapter = RecentlySearchUpdateAdapter()
  }

  /**
   * Returns the row id reported for the insert; because the statement is INSERT OR REPLACE, a
   * clash on a unique constraint removes the old row and inserts this one instead of failing.
   */
  public override fun insertRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Long = performBlocking(this.__db, false, true) { _connection ->
    val _result: Long = upsertAdapter.insertAndReturnId(_connection, recentlySearchEntity)
    _result
  }

  /**
   * Counts the removed rows starting from 0, so a keyword with no matching row gives 0; rows are
   * matched by keyword alone, not by userId.
   */
  public override fun deleteRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int = performBlocking(this.__db, false, true) { _connection ->
    var _result: Int = 0
    _result += deleteAdapter.handle(_connection, recentlySearchEntity)
    _result
  }

  /**
   * Returns how many rows were rewritten; the adapter finds rows by keyword and overwrites their
   * userId and dateTime with the entity's values.
   */
  public override fun updateRecentlySearchKeyword(recentlySearchEntity: RecentlySearchEntity): Int = performBlocking(this.__db, false, true) { _connection ->
    var _result: Int = 0
    _result += updateAdapter.handle(_connection, recentlySearchEntity)
    _result
  }

  public override fun deleteAllRecentlySearchKeyword(userId: String): Int = performBlocking(this.__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM recently_search_keyword WHERE userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
      // Reads how many rows the DELETE just changed on this connection: a user with three saved
      // keywords gives 3, and an unknown userId gives 0.
      val _result: Int = getTotalChangedRows(_connection)
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun getRecentlySearchKeyword(userId: String): Flow<List<RecentlySearchEntity>> {
    // Newest first: a row with dateTime 200 comes before one with dateTime 100.
    val _sql: String = "SELECT * FROM recently_search_keyword WHERE userId = ? ORDER BY dateTime DESC"
    // The table list tells the Flow what to watch, so any write to recently_search_keyword makes
    // it run the block again and emit a fresh list.
    return createFlow(__db, false, arrayOf<String>("recently_search_keyword")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // Column positions are looked up by name once, before stepping, so a missing column throws
        // here rather than inside the loop.
        val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDateTime: Int = getColumnIndexOrThrow(_stmt, "dateTime")
        val _result: MutableList<RecentlySearchEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RecentlySearchEntity
          val _tmpKeyword: String
          _tmpKeyword = _stmt.getText(_columnIndexOfKeyword)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDateTime: Long
          _tmpDateTime = _stmt.getLong(_columnIndexOfDateTime)
          _item = RecentlySearchEntity(keyword = _tmpKeyword,userId = _tmpUserId,dateTime = _tmpDateTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, since every column here is bound or read as plain text or integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
