/*
 * Supplies the update that rewrites a token row found by idx; the token text is the only value
 * that can change.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.TokenEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class TokenUpdateAdapter : EntityDeleteOrUpdateAdapter<TokenEntity>() {
  /**
   * OR ABORT makes a constraint violation throw and undo this statement.
   */
  public override fun createQuery(): String = "UPDATE OR ABORT `token_table` SET `idx` = ?,`token` = ? WHERE `idx` = ?"

  public override fun bind(statement: SQLiteStatement, entity: TokenEntity) {
    statement.bindLong(1, entity.idx.toLong())
    statement.bindText(2, entity.token)
    // The WHERE parameter repeats the idx bound at parameter 1, so the row keeps its idx.
    statement.bindLong(3, entity.idx.toLong())
  }
}
