/*
 * Continuation that stores the state of a suspended DefaultMessaging.collect call. When resumed it
 * keeps the incoming result and then re-enters collect with itself.
 */
package messaging;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Iterator<Object> result;
    public DefaultMessaging sealed;
    public Object toString;
    public int values;

    public final DefaultMessaging defaultMessaging;

    public CollectContinuation(DefaultMessaging defaultMessaging, Continuation continuation) {
        super(continuation);
        this.defaultMessaging = defaultMessaging;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.toString = obj;
        // Sets the sign bit of values before re-entering collect, so that the bit is on whenever
        // collect is entered through this path.
        this.values |= Integer.MIN_VALUE;
        // null is passed as collect's first argument; the call's state travels in this
        // continuation's fields instead.
        return this.defaultMessaging.collect(null, this);
    }
}
