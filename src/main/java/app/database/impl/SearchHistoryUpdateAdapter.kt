/*
 * Supplies the update that rewrites a search-history row found by idx, binding the entity once for
 * the new values and once more for the match.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.SearchHistoryKeywordEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SearchHistoryUpdateAdapter : EntityDeleteOrUpdateAdapter<SearchHistoryKeywordEntity>()
    {
  /**
   * Parameters 1 and 4 both come from entity.idx, so the row is matched and rewritten with the
   * same idx, and its idx never changes.
   */
  public override fun createQuery(): String = "UPDATE OR ABORT `search_history_table` SET `idx` = ?,`userId` = ?,`keyword` = ? WHERE `idx` = ?"

  public override fun bind(statement: SQLiteStatement, entity: SearchHistoryKeywordEntity) {
    val _tmpIdx: Int? = entity.idx
    if (_tmpIdx == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpIdx.toLong())
    }
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.keyword)
    // idx is read a second time for the WHERE parameter; a null idx binds NULL here, which matches
    // no row, so the update count is 0.
    val _tmpIdx_1: Int? = entity.idx
    if (_tmpIdx_1 == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpIdx_1.toLong())
    }
  }
}
