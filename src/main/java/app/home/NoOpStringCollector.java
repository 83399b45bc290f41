/*
 * Stateless collector that accepts string values and discards them, returning Unit at once.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpStringCollector implements FlowCollector {
    /**
     * One shared instance is enough because the collector holds no state.
     */
    public static final NoOpStringCollector INSTANCE = new NoOpStringCollector();

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((String) o, continuation);
    }

    @Nullable
    public final Object emit(@NotNull String optionCode, @NotNull Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }
}
