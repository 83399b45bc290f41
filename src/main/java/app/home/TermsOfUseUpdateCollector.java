/*
 * Hides the terms-of-use update notice each time the flow emits, by setting the view model's
 * visibility flag to false; the Unit value carries nothing.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class TermsOfUseUpdateCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public TermsOfUseUpdateCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((Unit) obj, continuation);
    }

    public final Object emit(Unit value, Continuation<? super Unit> continuation) {
        // Boxing.boxBoolean wraps the primitive for the generic state holder; repeated emissions
        // leave the flag at false.
        this.viewModel.isVisibleTermsOfUseUpdate().setValue(Boxing.boxBoolean(false));
        return Unit.INSTANCE;
    }
}
