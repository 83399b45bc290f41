/*
 * Supplies the replacing insert for search-history rows and binds idx, userId and keyword in
 * column order.
 */
package app.database.impl

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.SearchHistoryKeywordEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class SearchHistoryUpsertAdapter : EntityInsertAdapter<SearchHistoryKeywordEntity>() {
  /**
   * OR REPLACE deletes a row that clashes on a unique constraint before inserting, so a clash
   * overwrites that row instead of throwing as the strict insert does.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `search_history_table` (`idx`,`userId`,`keyword`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: SearchHistoryKeywordEntity) {
    val _tmpIdx: Int? = entity.idx
    if (_tmpIdx == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpIdx.toLong())
    }
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.keyword)
  }
}
