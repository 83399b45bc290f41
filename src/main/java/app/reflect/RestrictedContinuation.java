/*
 * Base continuation fixed to the empty coroutine context: it always reports EmptyCoroutineContext
 * and rejects a completion that runs in any other context.
 */
package app.reflect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(@Nullable Continuation<Object> completion) {
        super(completion);
        // A null completion skips the check; any other context throws IllegalArgumentException, so
        // the constructor does not return.
        if (completion != null) {
            if (completion.getContext() != EmptyCoroutineContext.INSTANCE) {
                throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
            }
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
