/*
 * Supplies the update statement that rewrites a recent-search row matched by keyword and binds the
 * entity into it.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.RecentlySearchEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecentlySearchUpdateAdapter : EntityDeleteOrUpdateAdapter<RecentlySearchEntity>()
    {
  /**
   * OR ABORT makes a constraint violation fail this statement and undo its changes instead of
   * skipping the row.
   */
  public override fun createQuery(): String = "UPDATE OR ABORT `recently_search_keyword` SET `keyword` = ?,`userId` = ?,`dateTime` = ? WHERE `keyword` = ?"

  public override fun bind(statement: SQLiteStatement, entity: RecentlySearchEntity) {
    statement.bindText(1, entity.keyword)
    statement.bindText(2, entity.userId)
    statement.bindLong(3, entity.dateTime)
    // The fourth parameter fills the WHERE clause with the same keyword, so the keyword never
    // changes and only userId and dateTime are replaced.
    statement.bindText(4, entity.keyword)
  }
}
