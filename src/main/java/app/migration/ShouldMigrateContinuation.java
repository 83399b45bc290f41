/*
 * Continuation for MigrationHandler.shouldMigrate. It records the value it is resumed with and its
 * state label, then calls back into shouldMigrate with itself so the suspended call can continue.
 */
package app.migration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShouldMigrateContinuation extends ContinuationImpl {
    public MigrationHandler owner;
    public Object result;
    public int label;
    public final MigrationHandler owner2;

    public ShouldMigrateContinuation(MigrationHandler migrationHandler, Continuation continuation) {
        super(continuation);
        this.owner2 = migrationHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering. The call passes null as the first argument
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.shouldMigrate(null, this);
    }
}
