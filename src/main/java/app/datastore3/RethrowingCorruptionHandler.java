/*
 * A DataStore corruption handler that never recovers from corrupt data: it produces no replacement
 * value and passes the failure straight back to the caller.
 */
package app.datastore3;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RethrowingCorruptionHandler implements CorruptionHandler {
    @Nullable
    public Object handleCorruption(@NotNull CorruptionException e, @NotNull Continuation<Object> continuation) throws CorruptionException {
        // Rethrowing the same exception keeps its original message and stack trace for whoever
        // reads the data.
        throw e;
    }
}
