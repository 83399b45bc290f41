/*
 * Wraps an upstream Flow so that each collection goes through a DistinctCollector built from the
 * stored comparer, enabled flag and key selector. collect creates a new DistinctCollector around
 * the caller's collector on every call and hands it to upstream.collect, so each collection starts
 * with its own DistinctCollector.
 */
package app.db.transaction;

import app.room.invalidation.StateProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DistinctFlow implements Flow {

    public final Flow upstream;
    public final StateProvider comparer;

    public final boolean enabled;
    public final Function1 keySelector;

    /**
     * The flag argument is stored as comparer and passed as the second DistinctCollector argument.
     */
    public DistinctFlow(Flow upstream, StateProvider flag, boolean enabled, Function1 keySelector) {
        this.upstream = upstream;
        this.comparer = flag;
        this.enabled = enabled;
        this.keySelector = keySelector;
    }

    @Override
    public @Nullable Object collect(@NotNull FlowCollector collector, @NotNull Continuation $completion) {
        // upstream values are passed through a DistinctCollector that wraps the given collector
        boolean by = this.enabled;
        Function1 keySelector = this.keySelector;
        StateProvider comparer = this.comparer;

        DistinctCollector distinctCollector = new DistinctCollector(collector, comparer, by, keySelector);

        Object collected = this.upstream.collect(distinctCollector, $completion);
        // When upstream suspends, its suspension marker is returned unchanged so the caller
        // suspends too. Otherwise collection has finished and Unit is returned.
        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED())
            return collected;

        return Unit.INSTANCE;
    }
}
