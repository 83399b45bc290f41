/*
 * Keeps the deprecated onPreFling_QWom1Mo and onPreScroll_OzD1aCk entry points callable. Each
 * forwards straight to its matching delegate in NestedScrollDefaultsKt, so both return zero values
 * for any input.
 */
package app.nestedscroll;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.coroutines.Continuation;

import motion.AdSuccessCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NestedScrollLegacyKt {
    @Deprecated
    @Nullable
    public static Object onPreFling_QWom1Mo(@NotNull NestedScrollConnection connection, long available,
            @NotNull Continuation<? super AdSuccessCallback> continuation) {
        // The continuation is passed through unused, so no suspension happens.
        return NestedScrollDefaultsKt.preFlingDelegate(connection, available, continuation);
    }

    @Deprecated
    public static long onPreScroll_OzD1aCk(@NotNull NestedScrollConnection connection, long available, int source) {
        return NestedScrollDefaultsKt.preScrollDelegate(connection, available, source);
    }
}
