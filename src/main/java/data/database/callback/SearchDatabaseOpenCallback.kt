/*
 * Implements a Room open delegate for a database of three tables: search history, a token table
 * and recently searched keywords. createAllTables builds those tables plus room_master_table, and
 * dropAllTables removes only the three entity tables. On open, the connection goes to the
 * database's invalidation tracker. Before a migration, FTS sync triggers are dropped. Schema
 * validation rebuilds the expected TableInfo for each table in a fixed order, reads the live table
 * from the connection, and reports the first mismatch with both descriptions.
 */
package data.database.callback

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.example.data.database.RoomDatabase_Impl

/**
 * The first hash passed to RoomOpenDelegate is the same string written into room_master_table in
 * createAllTables, so the two must be kept identical.
 */
class SearchDatabaseOpenCallback(val database: RoomDatabase_Impl) : RoomOpenDelegate(27, "552379428872a56ad4295e78a295f3ff", "c7bf204e9027c596b86e5bb30856927c") {

    /**
     * Every statement uses IF NOT EXISTS or OR REPLACE, so running this against a database that
     * already has these tables changes only the master row.
     */
    public override fun createAllTables(connection: SQLiteConnection) {
        // idx is declared without NOT NULL, which is why onValidateSchema expects notNull false
        // for it in this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`idx` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `keyword` TEXT NOT NULL)")
        // idx has no AUTOINCREMENT here, so callers must supply the key themselves.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `token_table` (`idx` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`idx`))")
        // The primary key is keyword alone, so one keyword occupies a single row whatever its
        // userId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recently_search_keyword` (`keyword` TEXT NOT NULL, `userId` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, PRIMARY KEY(`keyword`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // OR REPLACE keeps exactly one row with id 42 and overwrites its hash on each run.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '552379428872a56ad4295e78a295f3ff')")
    }

    /**
     * room_master_table is not dropped here and is left to Room.
     */
    public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `search_history_table`")
        connection.execSQL("DROP TABLE IF EXISTS `token_table`")
        connection.execSQL("DROP TABLE IF EXISTS `recently_search_keyword`")
    }

    public override fun onCreate(connection: SQLiteConnection) {
    }

    public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so invalidation tracking is set up on the connection before any
        // queries depend on it.
        database.initInvalidationTracker(connection)
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    public override fun onPreMigrate(connection: SQLiteConnection) {
        // Triggers are removed before migration steps run.
        dropFtsSyncTriggers(connection)
    }

    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columnsSearchHistoryTable: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // The Column arguments are name, type, notNull, primary key position (1 means first key
        // column, 0 means not a key), default value and origin.
        columnsSearchHistoryTable.put("idx", TableInfo.Column("idx", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSearchHistoryTable.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columnsSearchHistoryTable.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean no foreign keys and no indices are expected on this table.
        val foreignKeysSearchHistoryTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val indicesSearchHistoryTable: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val infoSearchHistoryTable: TableInfo =
            TableInfo("search_history_table", columnsSearchHistoryTable, foreignKeysSearchHistoryTable, indicesSearchHistoryTable)
        val existingSearchHistoryTable: TableInfo = TableInfo.read(connection, "search_history_table")
        // A mismatch returns at once, so later tables are not checked. The message names the
        // entity class and prints the expected and found layouts.
        if (!(infoSearchHistoryTable == existingSearchHistoryTable)) {
            return ValidationResult(false, "search_history_table(com.example.data.database.entity.SearchHistoryKeywordEntity).\n" + " Expected:\n" + infoSearchHistoryTable + "\n" + " Found:\n" + existingSearchHistoryTable)
        }
        val columnsTokenTable: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // notNull is true here, matching the explicit NOT NULL in the CREATE statement.
        columnsTokenTable.put("idx", TableInfo.Column("idx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsTokenTable.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysTokenTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val indicesTokenTable: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val infoTokenTable: TableInfo =
            TableInfo("token_table", columnsTokenTable, foreignKeysTokenTable, indicesTokenTable)
        val existingTokenTable: TableInfo = TableInfo.read(connection, "token_table")
        if (!(infoTokenTable == existingTokenTable)) {
            return ValidationResult(false, "token_table(com.example.data.database.entity.TokenEntity).\n" + " Expected:\n" + infoTokenTable + "\n" + " Found:\n" + existingTokenTable)
        }
        val columnsRecentlySearchKeyword: MutableMap<String, TableInfo.Column> =
            LinkedHashMap<String, TableInfo.Column>()
        // keyword is primary key position 1, matching PRIMARY KEY(`keyword`).
        columnsRecentlySearchKeyword.put("keyword", TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columnsRecentlySearchKeyword.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // dateTime is stored as INTEGER, so its Kotlin value must map to an integer column.
        columnsRecentlySearchKeyword.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val foreignKeysRecentlySearchKeyword: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf<TableInfo.ForeignKey>()
        val indicesRecentlySearchKeyword: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val infoRecentlySearchKeyword: TableInfo =
            TableInfo("recently_search_keyword", columnsRecentlySearchKeyword, foreignKeysRecentlySearchKeyword, indicesRecentlySearchKeyword)
        val existingRecentlySearchKeyword: TableInfo = TableInfo.read(connection, "recently_search_keyword")
        if (!(infoRecentlySearchKeyword == existingRecentlySearchKeyword)) {
            return ValidationResult(false, "recently_search_keyword(com.example.data.database.entity.RecentlySearchEntity).\n" + " Expected:\n" + infoRecentlySearchKeyword + "\n" + " Found:\n" + existingRecentlySearchKeyword)
        }
        // All three tables matched, so the schema is valid and no message is given.
        return ValidationResult(true, null)
    }

}
