/*
 * Static helpers convert Java booleans, floats and ints to and from the long and double values
 * that an androidx SQLiteStatement binds and reads, and list a statement's result column names.
 * Each method works only on the statement passed in and keeps no state.
 */
package app.db.sqlite;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class SqliteStatementHelper {

    public static void bindBoolean(final SQLiteStatement statement, final int index, final boolean value) {
        statement.bindLong(index, value ? 1L : 0L);
    }

    public static void bindFloat(final SQLiteStatement statement, final int index, final float value) {
        statement.bindDouble(index, value);
    }

    public static void bindInt(final SQLiteStatement statement, final int index, final int value) {
        statement.bindLong(index, value);
    }

    /**
     * Any non-zero stored value reads as true, so 2 or -1 give true and only 0 gives false.
     */
    public static boolean readBoolean(final SQLiteStatement statement, final int index) {
        final long longValue = statement.getLong(index);
        return longValue != 0L;
    }

    public static float readFloat(final SQLiteStatement statement, final int index) {
        return (float) statement.getDouble(index);
    }

    public static int readInt(final SQLiteStatement statement, final int index) {
        // The cast keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
        return (int) statement.getLong(index);
    }

    public static List<String> readColumnNames(final SQLiteStatement statement) {
        final int columnCount = statement.getColumnCount();
        final List<String> result = new ArrayList<>(columnCount);
        // Columns are read from 0 to count minus one, so a statement with no result columns yields
        // an empty list.
        for (int index = 0; index < columnCount; index++) {
            result.add(statement.getColumnName(index));
        }
        return result;
    }
}
