/*
 * Routes each static database helper to one of two implementations. Only dropFtsSyncTriggers on a
 * SQLiteConnection goes to DatabaseUtilsCommon. The SupportSQLiteDatabase overload, the
 * coroutine-context lookup, blocking and suspending execution, and cursor queries all go to
 * DatabaseUtilsAndroid. No method adds logic of its own.
 */
package room.util;

import app.room.invalidation.StateProvider;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.RestrictTo;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry points delegating to the shared and the Android-specific implementations.
 */
public abstract class DatabaseUtils {
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	public static final void dropFtsSyncTriggers(@NotNull SQLiteConnection connection) {
		DatabaseUtilsCommon.dropFtsSyncTriggers(connection);
	}

	/**
	 * Suspending shape: the return value is either the CoroutineContext or the coroutine
	 * suspension marker, and in the latter case the result arrives through continuation.
	 */
	@Nullable
	public static final Object getCoroutineContext(@NotNull StateProvider database, boolean inTransaction,
			@NotNull Continuation<? super CoroutineContext> continuation) {
		return DatabaseUtilsAndroid.getCoroutineContext(database, inTransaction, continuation);
	}

	/**
	 * Runs block against a connection and returns its result directly; both flags are passed
	 * through unchanged.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	public static final <R> R performBlocking(@NotNull StateProvider database, boolean isReadOnly, boolean inTransaction,
			@NotNull Function1<? super SQLiteConnection, ? extends R> block) {
		return DatabaseUtilsAndroid.performBlocking(database, isReadOnly, inTransaction, block);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	@Nullable
	public static final <R> Object performSuspending(@NotNull StateProvider database, boolean isReadOnly, boolean inTransaction,
			@NotNull Function1<? super SQLiteConnection, ? extends R> block,
			@NotNull Continuation<? super R> continuation) {
		// PerformSuspendingContinuation calls back into this method when a suspended call resumes.
		return DatabaseUtilsAndroid.performSuspending(database, isReadOnly, inTransaction, block, continuation);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	@NotNull
	public static final Cursor query(@NotNull StateProvider database, @NotNull SupportSQLiteQuery query, boolean copyCursor,
			@Nullable CancellationSignal signal) {
		// copyCursor and the optional cancellation signal are passed through as given.
		return DatabaseUtilsAndroid.query(database, query, copyCursor, signal);
	}

	@kotlin.Deprecated(message = "Replaced by dropFtsSyncTriggers(connection: SQLiteConnection)")
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
	public static final void dropFtsSyncTriggers(@NotNull SupportSQLiteDatabase database) {
		DatabaseUtilsAndroid.dropFtsSyncTriggers(database);
	}
}
