/*
 * Flow collector that turns each integer visibility value into a Boolean and writes it into the
 * Compose state through NewMenuFragment's accessor. Only 0 yields true; 4, 8 or any other value
 * yields false. The generic emit narrows any Number with intValue and never suspends.
 */
package menu;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ComposeStateCollector implements FlowCollector {
    public final MutableState composeUiState;

    public ComposeStateCollector(MutableState mutableState) {
        this.composeUiState = mutableState;
    }

    public final Object emit(int visibility, Continuation<? super Unit> completion) {
        boolean visible = visibility == 0;
        NewMenuFragment._access$ComposeUi$lambda$8(this.composeUiState, visible);
        return Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Number) obj).intValue(), (Continuation<? super Unit>) continuation);
    }
}
