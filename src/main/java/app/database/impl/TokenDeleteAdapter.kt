/*
 * Supplies the statement that deletes token rows whose idx equals the entity's idx.
 */
package app.database.impl

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.example.data.database.entity.TokenEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class TokenDeleteAdapter : EntityDeleteOrUpdateAdapter<TokenEntity>() {
  public override fun createQuery(): String = "DELETE FROM `token_table` WHERE `idx` = ?"

  public override fun bind(statement: SQLiteStatement, entity: TokenEntity) {
    // idx is non-null on this entity, so it is always bound as an integer and never as NULL.
    statement.bindLong(1, entity.idx.toLong())
  }
}
