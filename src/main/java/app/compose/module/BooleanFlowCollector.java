/*
 * Flow collector that runs a stored no-argument callback for each Boolean it receives. The generic
 * emit unboxes the item and delegates to the typed emit, which invokes onTrue whatever the value
 * is and returns Unit without suspending.
 */
package app.compose.module;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanFlowCollector implements FlowCollector {
    public final Function0 onTrue;

    public BooleanFlowCollector(Function0 function0) {
        this.onTrue = function0;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> completion) {
        this.onTrue.invoke();
        return Unit.INSTANCE;
    }
}
