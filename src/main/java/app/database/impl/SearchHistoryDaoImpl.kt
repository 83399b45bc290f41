/*
 * Reads and writes a user's search-history rows in search_history_table. Entity writes go to four
 * adapters: a replacing insert, a strict insert, a delete matched by idx and an update matched by
 * idx. Methods returning Completable or Single defer their work until subscription, while those
 * returning Unit or List run at once on the calling thread through performBlocking. Writes run
 * inside a transaction; reads are read-only and run outside one. The two list queries share the
 * same SQL and the same row mapping.
 */
package app.database.impl

import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.example.data.database.dao.SearchHistoryKeywordDao
import com.example.data.database.entity.SearchHistoryKeywordEntity
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SearchHistoryDaoImpl(
  __db: RoomDatabase,
) : SearchHistoryKeywordDao {
  private val __db: RoomDatabase

  /**
   * Backs insert: INSERT OR REPLACE, so a clashing row is replaced.
   */
  private val upsertAdapter: SearchHistoryUpsertAdapter

  /**
   * Backs saveKeyword and saveKeyword2: INSERT OR ABORT, so a clashing row makes the insert throw
   * instead of replacing it.
   */
  private val insertAdapter: SearchHistoryInsertAdapter

  private val deleteAdapter: SearchHistoryDeleteAdapter

  private val updateAdapter: SearchHistoryUpdateAdapter

  init {
    this.__db = __db
    this.upsertAdapter = SearchHistoryUpsertAdapter()
    this.insertAdapter = SearchHistoryInsertAdapter()
    this.deleteAdapter = SearchHistoryDeleteAdapter()
    this.updateAdapter = SearchHistoryUpdateAdapter()
  }

  /**
   * Nothing is written until the Completable is subscribed; the insert then runs in a write
   * transaction.
   */
  public override fun insert(entity: SearchHistoryKeywordEntity): Completable =
      createCompletable(__db, false, true) { _connection ->
    upsertAdapter.insert(_connection, entity)
  }

  /**
   * The whole list is inserted within one transaction, so a failure partway through leaves none of
   * it saved.
   */
  public override fun insert(entity: List<SearchHistoryKeywordEntity>): Completable =
      createCompletable(__db, false, true) { _connection ->
    upsertAdapter.insert(_connection, entity)
  }

  /**
   * Runs on the calling thread, so a clash on a unique constraint throws straight back to the
   * caller.
   */
  public override fun saveKeyword(searchHistoryKeywordEntity: SearchHistoryKeywordEntity): Unit =
      performBlocking(this.__db, false, true) { _connection ->
    insertAdapter.insert(_connection, searchHistoryKeywordEntity)
  }

  /**
   * Same strict insert as saveKeyword, but deferred until subscription, and a clash reaches the
   * subscriber as an error.
   */
  public override fun saveKeyword2(searchHistoryKeywordEntity: SearchHistoryKeywordEntity): Completable =
      createCompletable(__db, false, true) { _connection ->
    insertAdapter.insert(_connection, searchHistoryKeywordEntity)
  }

  /**
   * Rows are matched by idx; an entity whose idx is null binds NULL, which equals nothing in SQL,
   * so no row is deleted.
   */
  public override fun delete(entity: SearchHistoryKeywordEntity): Completable =
      createCompletable(__db, false, true) { _connection ->
    deleteAdapter.handle(_connection, entity)
  }

  /**
   * Also matched by idx, so the same null rule applies: a null idx updates no row and nothing is
   * changed.
   */
  public override fun update(entity: SearchHistoryKeywordEntity): Completable =
      createCompletable(__db, false, true) { _connection ->
    updateAdapter.handle(_connection, entity)
  }

  /**
   * Removes this keyword for every user, because the WHERE clause tests only keyword.
   */
  public override fun deleteKeyword(keyword: String): Unit =
      performBlocking(this.__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM search_history_table WHERE keyword = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, keyword)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Empties the whole table, for all users at once.
   */
  public override fun deleteAllKeyword(): Unit = performBlocking(this.__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM search_history_table"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns an empty list when the user has no rows; rows arrive in whatever order SQLite yields
   * them, since the query has no ORDER BY.
   */
  public override fun getKeywordList(userId: String): List<SearchHistoryKeywordEntity> =
      performBlocking(this.__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM search_history_table WHERE userId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, userId)
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
      val _result: MutableList<SearchHistoryKeywordEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: SearchHistoryKeywordEntity
        val _tmpIdx: Int?
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _tmpIdx = null
        } else {
          // toInt keeps only the low 32 bits, so a stored 2147483648 comes back as -2147483648.
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
        }
        val _tmpUserId: String
        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        val _tmpKeyword: String
        _tmpKeyword = _stmt.getText(_columnIndexOfKeyword)
        _item = SearchHistoryKeywordEntity(idx = _tmpIdx,userId = _tmpUserId,keyword = _tmpKeyword)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same query and mapping as getKeywordList, but it runs when the Single is subscribed; an empty
   * result is delivered as an empty list, not as an error.
   */
  public override fun getKeywordList2(userId: String): Single<List<SearchHistoryKeywordEntity>> {
    val _sql: String = "SELECT * FROM search_history_table WHERE userId = ?"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfKeyword: Int = getColumnIndexOrThrow(_stmt, "keyword")
        val _result: MutableList<SearchHistoryKeywordEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SearchHistoryKeywordEntity
          val _tmpIdx: Int?
          if (_stmt.isNull(_columnIndexOfIdx)) {
            _tmpIdx = null
          } else {
            _tmpIdx = _stmt.getLong(_columnIndexOfIdx).toInt()
          }
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpKeyword: String
          _tmpKeyword = _stmt.getText(_columnIndexOfKeyword)
          _item = SearchHistoryKeywordEntity(idx = _tmpIdx,userId = _tmpUserId,keyword = _tmpKeyword)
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
