/*
 * Supplies the replacing insert for token rows and binds idx, then token, in column order.
 */
package app.database.impl

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.TokenEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class TokenUpsertAdapter : EntityInsertAdapter<TokenEntity>() {
  /**
   * OR REPLACE drops a row that clashes on a unique constraint before inserting, so a clash
   * overwrites that row instead of failing.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `token_table` (`idx`,`token`) VALUES (?,?)"

  public override fun bind(statement: SQLiteStatement, entity: TokenEntity) {
    statement.bindLong(1, entity.idx.toLong())
    statement.bindText(2, entity.token)
  }
}
