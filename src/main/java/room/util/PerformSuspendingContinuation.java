/*
 * Holds the saved inputs and the resume result for a suspended performSuspending call. When it
 * resumes, it re-enters DatabaseUtils.performSuspending with itself as the continuation.
 */
package room.util;

import app.reflect.ContinuationBase;
import app.room.invalidation.StateProvider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state of the suspending database call.
 */
public final class PerformSuspendingContinuation extends ContinuationBase {
	public StateProvider db;
	public Function1 block;
	public boolean readOnly;
	public boolean inTransaction;
	public Object result;
	public int label;

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// The sign bit of label marks a resumption. The call below passes null and false, so the
		// database, block and flags travel in this object's fields.
		label |= Integer.MIN_VALUE;
		return DatabaseUtils.performSuspending(null, false, false, null, this);
	}

	public PerformSuspendingContinuation(Continuation continuation) {
		super(continuation);
	}
}
