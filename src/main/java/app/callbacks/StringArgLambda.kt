/*
 * Produces a result from a captured string and one runtime argument, with caseIndex choosing the
 * body. Some bodies copy a search UI state so that its request carries arg as the keyword. Others
 * run one Room SQLite statement bound to arg on the given connection, and one loads arg through a
 * Glide request. The fallback treats p1 as a nullable string that must be present. Each database
 * body closes its statement in finally, so it is released even when binding, column lookup or
 * stepping throws.
 */
package app.callbacks

import androidx.sqlite.SQLiteConnection
import app.event.CalnoToUiState
import app.search.event.SearchBusUiState
import app.search.ui4.RenbeNorUiState
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import com.bumptech.glide.RequestBuilder
import com.example.data.database.entity.RecentlySearchEntity
import com.example.data.database.entity.SearchHistoryKeywordEntity

/**
 * Like IndexedLambda, but each body also reads the captured string arg. The libraries' own lambdas
 * that R8 had merged into this class (indexes 0, 1, 9-11, 13, 14, 16) are left to the libraries,
 * which carry them; the app's indexes stay.
 */
class StringArgLambda(
  @JvmField val arg: String,
  @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      2 -> {
        (p1 as RenbeNorUiState).let {
          // An empty arg becomes a null keyword, and sorting is cleared whenever the keyword
          // changes.
          it.copy(requestBody = it.requestBody.copy(sorting = null, keyword = arg.ifEmpty { null }))
        }
      }

      // With arg "bus", the copied request gets keyword "bus" and sorting null, and the rest of
      // the state is unchanged.
      3 -> {
        (p1 as CalnoToUiState).let {
          it.copy(requestBody = it.requestBody.copy(sorting = null,
              keyword = arg.ifEmpty { null }))
        }
      }

      4 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare(
          "SELECT * FROM recently_search_keyword WHERE userId=? ORDER BY dateTime DESC")
        try {
          statement.bindText(1, arg)
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // before any row is read, and finally still closes the statement.
          val keywordIdx = getColumnIndexOrThrow(statement, "keyword")
          val userIdIdx = getColumnIndexOrThrow(statement, "userId")
          val datetimeIdx = getColumnIndexOrThrow(statement, "dateTime")

          val list = ArrayList<RecentlySearchEntity>()
          // Each true step() is one row, newest dateTime first. No matching rows gives an empty
          // list, not null.
          while (statement.step()) {
            val item = RecentlySearchEntity(keyword =
                statement.getText(keywordIdx),
                userId = statement.getText(userIdIdx), dateTime =
                statement.getLong(datetimeIdx))
            list.add(item)
          }
          list
        } finally {
          statement.close()
        }
      }

      5 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("DELETE FROM recently_search_keyword WHERE userId=?")
        try {
          statement.bindText(1, arg)
          // One step runs the DELETE, then getTotalChangedRows reads the connection's change
          // count. A user with three stored keywords gives 3, and a user with none gives 0.
          statement.step()
          getTotalChangedRows(connection)
        } finally {
          statement.close()
        }
      }

      6 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM search_history_table WHERE userId=?")
        try {
          statement.bindText(1, arg)
          val idxIdx = getColumnIndexOrThrow(statement, "idx")
          val userIdIdx = getColumnIndexOrThrow(statement, "userId")
          val keywordIdx = getColumnIndexOrThrow(statement, "keyword")

          val list = ArrayList<SearchHistoryKeywordEntity>()
          while (statement.step()) {
            // A NULL idx column maps to null; any other value is read as a Long and narrowed with
            // toInt.
            val item = SearchHistoryKeywordEntity(idx =
                if (statement.isNull(idxIdx)) null else statement.getLong(idxIdx).toInt(),
                userId = statement.getText(userIdIdx), keyword =
                statement.getText(keywordIdx))
            list.add(item)
          }
          list
        } finally {
          statement.close()
        }
      }

      7 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("DELETE FROM search_history_table WHERE keyword=?")
        try {
          statement.bindText(1, arg)
          // The step result is dropped and the case returns Unit, so the caller gets no count of
          // removed rows.
          statement.step()
        } finally {
          statement.close()
        }
        Unit
      }

      // Uses the same query, binding and row mapping as case 6.
      8 -> {
        val connection = p1 as SQLiteConnection
        val statement = connection.prepare("SELECT * FROM search_history_table WHERE userId=?")
        try {
          statement.bindText(1, arg)
          val idxIdx = getColumnIndexOrThrow(statement, "idx")
          val userIdIdx = getColumnIndexOrThrow(statement, "userId")
          val keywordIdx = getColumnIndexOrThrow(statement, "keyword")

          val list = ArrayList<SearchHistoryKeywordEntity>()
          while (statement.step()) {
            val item = SearchHistoryKeywordEntity(idx =
                if (statement.isNull(idxIdx)) null else statement.getLong(idxIdx).toInt(),
                userId = statement.getText(userIdIdx), keyword =
                statement.getText(keywordIdx))
            list.add(item)
          }
          list
        } finally {
          statement.close()
        }
      }

      12 -> {
        // same drawable resource for error and placeholder
        (p1 as RequestBuilder<*>).error(2131231317).placeholder(2131231317).load(arg)
      }

      // Applies the same keyword rewrite as cases 2 and 3 to the bus search state.
      15 -> {
        (p1 as SearchBusUiState).let {
          it.copy(requestBody = it.requestBody.copy(sorting = null, keyword = arg.ifEmpty { null }))
        }
      }

      else -> {
        (p1 as String?) ?: throw IllegalStateException("missing required header '$arg'")
      }
    }
  }
}
