/*
 * Flow collector that passes each emitted UI event to the MVI view model's handleEvent in the
 * order received.
 */
package app.mvi.flow;

import kotlin.Unit;

import com.cyrabex.buyer.base.UiEvent;
import com.cyrabex.buyer.base.viewodel.BaseMVIViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final public class MviEventCollector implements FlowCollector {

    public final BaseMVIViewModel viewModel;

    public MviEventCollector(BaseMVIViewModel baseMVIViewModel) {
        this.viewModel = baseMVIViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Any emission that is not a UiEvent throws ClassCastException at this cast.
        return emit((UiEvent) obj, continuation);
    }

    public final Object emit(UiEvent event, Continuation<? super Unit> continuation) {
        this.viewModel.handleEvent(event);
        // Returns Unit without suspending once handleEvent has run.
        return Unit.INSTANCE;
    }
}
