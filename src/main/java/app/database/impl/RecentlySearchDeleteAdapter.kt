/*
 * Supplies the delete statement for recent-search rows, together with its single binding, for the
 * DAO's delete method.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.RecentlySearchEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RecentlySearchDeleteAdapter : EntityDeleteOrUpdateAdapter<RecentlySearchEntity>()
    {
  public override fun createQuery(): String = "DELETE FROM `recently_search_keyword` WHERE `keyword` = ?"

  public override fun bind(statement: SQLiteStatement, entity: RecentlySearchEntity) {
    // Only the keyword is bound, so the entity's userId and dateTime play no part in which rows
    // are removed.
    statement.bindText(1, entity.keyword)
  }
}
