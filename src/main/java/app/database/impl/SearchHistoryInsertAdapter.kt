/*
 * Supplies the strict insert for search-history rows and binds idx, userId and keyword in column
 * order.
 */
package app.database.impl

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.SearchHistoryKeywordEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SearchHistoryInsertAdapter : EntityInsertAdapter<SearchHistoryKeywordEntity>() {
  /**
   * OR ABORT makes a clash on a unique constraint throw and undo this statement, leaving the
   * existing row as it was.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `search_history_table` (`idx`,`userId`,`keyword`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: SearchHistoryKeywordEntity) {
    val _tmpIdx: Int? = entity.idx
    // The idx field is nullable, so a null idx is written as SQL NULL instead of being converted.
    if (_tmpIdx == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpIdx.toLong())
    }
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.keyword)
  }
}
