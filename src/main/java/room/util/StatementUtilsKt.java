/*
 * Looks up a column index by name on a SQLiteStatement in three ways. columnIndexOf forwards to
 * StatementUtilsAndroid. columnIndexOfCommon and getColumnIndexOrThrow forward to
 * StatementUtilsCommon.
 */
package room.util;

import androidx.annotation.RestrictTo;
import androidx.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;

public abstract class StatementUtilsKt {
	public static final int columnIndexOf(@NotNull SQLiteStatement statement, @NotNull String name) {
		return StatementUtilsAndroid.columnIndexOf(statement, name);
	}

	public static final int columnIndexOfCommon(@NotNull SQLiteStatement statement, @NotNull String name) {
		return StatementUtilsCommon.columnIndexOfCommon(statement, name);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	public static final int getColumnIndexOrThrow(@NotNull SQLiteStatement statement, @NotNull String name) {
		return StatementUtilsCommon.getColumnIndexOrThrow(statement, name);
	}
}
