/*
 * Keeps the state of a suspended DistinctCollector.emit call. When resumed it records the result,
 * sets the sign bit of state and re-enters emit with a null value and itself as continuation.
 */
package app.db.transaction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Continuation state of DistinctCollector.emit.
public final class DistinctCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * The constructor does not set this, so it stays null until it is written from outside this
     * class.
     */
    public FlowCollector collector;

    public final DistinctCollector owner;

    public DistinctCollectContinuation(DistinctCollector owner, Continuation $completion) {
        super($completion);

        this.owner = owner;
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
