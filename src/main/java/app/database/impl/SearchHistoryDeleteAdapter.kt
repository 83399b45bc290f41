/*
 * Supplies the statement that deletes search-history rows by idx and binds the entity's idx into
 * it.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.SearchHistoryKeywordEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SearchHistoryDeleteAdapter : EntityDeleteOrUpdateAdapter<SearchHistoryKeywordEntity>()
    {
  public override fun createQuery(): String = "DELETE FROM `search_history_table` WHERE `idx` = ?"

  public override fun bind(statement: SQLiteStatement, entity: SearchHistoryKeywordEntity) {
    // A null idx is bound as SQL NULL, and because idx = NULL is never true, the delete then
    // removes no row.
    val _tmpIdx: Int? = entity.idx
    if (_tmpIdx == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpIdx.toLong())
    }
  }
}
