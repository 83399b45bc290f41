/*
 * Stateless collector, shared as one instance, that accepts Boolean values and discards them. The
 * untyped emit unboxes each one, so a null value would throw.
 */
package app.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpBooleanCollector implements FlowCollector {
    public static final NoOpBooleanCollector INSTANCE = new NoOpBooleanCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
