/*
 * A flow collector that accepts strings and discards them, returning Unit at once. Because it
 * holds no state, INSTANCE is a single shared object.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StringNoOpCollector implements FlowCollector {
    public static final StringNoOpCollector INSTANCE = new StringNoOpCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A non-String value throws on this cast.
        return emit((String) value, continuation);
    }

    public final Object emit(String value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
