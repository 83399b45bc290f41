/*
 * Flow collector that hands each numeric item to a one-argument callback as a boxed Integer. The
 * generic emit accepts any Number and narrows it with intValue, so a Long of 5 arrives as 5, a
 * Double of 2.9 as 2, and values beyond int range wrap; it never suspends.
 */
package app.compose.module;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntFlowCollector implements FlowCollector {
    public final Function1 action;

    public IntFlowCollector(Function1 function1) {
        this.action = function1;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Number) obj).intValue(), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(int value, Continuation<? super Unit> completion) {
        this.action.invoke(Boxing.boxInt(value));
        return Unit.INSTANCE;
    }
}
