/*
 * Supplies the insert statement for recent-search rows and binds the entity's three columns in the
 * order the column list names them.
 */
package app.database.impl

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.RecentlySearchEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecentlySearchUpsertAdapter : EntityInsertAdapter<RecentlySearchEntity>() {
  /**
   * OR REPLACE deletes any row that clashes on a unique constraint before inserting, so saving an
   * existing entry overwrites it rather than throwing.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `recently_search_keyword` (`keyword`,`userId`,`dateTime`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: RecentlySearchEntity) {
    statement.bindText(1, entity.keyword)
    statement.bindText(2, entity.userId)
    statement.bindLong(3, entity.dateTime)
  }
}
