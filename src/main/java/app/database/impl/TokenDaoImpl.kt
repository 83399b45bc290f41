/*
 * Keeps a token in token_table and exposes it through RxJava types plus one blocking read. Entity
 * writes go through three adapters: a replacing insert, plus a delete and an update that match
 * rows by idx. getToken and getNewToken run the same query and mapping; the first runs when its
 * Single is subscribed and the second runs at once on the calling thread. Both read only the first
 * row returned and fall back to a default-constructed TokenEntity when the table is empty, so
 * neither fails for lack of data.
 */
package app.database.impl

import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.example.data.database.dao.TokenDao
import com.example.data.database.entity.TokenEntity
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TokenDaoImpl(
  __db: RoomDatabase,
) : TokenDao {
  private val __db: RoomDatabase

  private val upsertAdapter: TokenUpsertAdapter

  private val deleteAdapter: TokenDeleteAdapter

  private val updateAdapter: TokenUpdateAdapter

  init {
    this.__db = __db
    this.upsertAdapter = TokenUpsertAdapter()
    this.deleteAdapter = TokenDeleteAdapter()
    this.updateAdapter = TokenUpdateAdapter()
  }

  /**
   * Replaces any row that clashes on a unique constraint rather than failing.
   */
  public override fun insert(entity: TokenEntity): Completable = createCompletable(__db, false,
      true) { _connection ->
    upsertAdapter.insert(_connection, entity)
  }

  /**
   * All entities go in one transaction, so a failure partway through saves none of them.
   */
  public override fun insert(entity: List<TokenEntity>): Completable =
      createCompletable(__db, false, true) { _connection ->
    upsertAdapter.insert(_connection, entity)
  }

  public override fun delete(entity: TokenEntity): Completable = createCompletable(__db, false,
      true) { _connection ->
    deleteAdapter.handle(_connection, entity)
  }

  public override fun update(entity: TokenEntity): Completable = createCompletable(__db, false,
      true) { _connection ->
    updateAdapter.handle(_connection, entity)
  }

  /**
   * Removes every row whatever its idx, and nothing runs until the Completable is subscribed.
   */
  public override fun deleteToken(): Completable = createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM token_table"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getToken(): Single<TokenEntity> {
    // There is no WHERE or ORDER BY, so with several rows SQLite decides which one comes first,
    // and only that one is read.
    val _sql: String = "SELECT * FROM token_table"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _result: TokenEntity
        // With no row the Single still succeeds, carrying TokenEntity() with its default field
        // values instead of an error.
        if (_stmt.step()) {
          val _tmpIdx: Long
          _tmpIdx = _stmt.getLong(_columnIndexOfIdx)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          // idx is read as a Long and narrowed; toInt keeps the low 32 bits, so 4294967297 becomes
          // 1.
          _result = TokenEntity(idx = _tmpIdx.toInt(),token = _tmpToken)
        } else {
          _result = TokenEntity()
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same read as getToken but on the calling thread, and returns the same default entity
   * when the table is empty.
   */
  public override fun getNewToken(): TokenEntity = performBlocking(this.__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM token_table"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
      val _result: TokenEntity
      if (_stmt.step()) {
        val _tmpIdx: Long
        _tmpIdx = _stmt.getLong(_columnIndexOfIdx)
        val _tmpToken: String
        _tmpToken = _stmt.getText(_columnIndexOfToken)
        _result = TokenEntity(idx = _tmpIdx.toInt(),token = _tmpToken)
      } else {
        _result = TokenEntity()
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, since idx and token are bound and read as plain integer and text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
