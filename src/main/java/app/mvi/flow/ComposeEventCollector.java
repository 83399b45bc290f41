/*
 * Flow collector that hands every UI event straight to the compose view model's handleEvent, in
 * emission order.
 */
package app.mvi.flow;

import kotlin.Unit;

import com.cyrabex.buyer.base.UiEvent;
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

final public class ComposeEventCollector implements FlowCollector {

    public final BaseComposeViewModel viewModel;

    public ComposeEventCollector(BaseComposeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A non-UiEvent emission fails here with ClassCastException.
        return emit((UiEvent) obj, continuation);
    }

    public final Object emit(UiEvent event, Continuation<? super Unit> continuation) {
        this.viewModel.handleEvent(event);
        // Handling finishes synchronously, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
