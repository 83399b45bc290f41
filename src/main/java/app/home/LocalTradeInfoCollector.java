/*
 * Flow collector that copies each non-null local trade information value into the view model's
 * localTradeInfo holder and ignores nulls. The last non-null emission therefore stays in place.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.lti.NewLocalTradeInformation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class LocalTradeInfoCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public LocalTradeInfoCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((NewLocalTradeInformation) obj, continuation);
    }

    public final Object emit(NewLocalTradeInformation newLocalTradeInformation, Continuation<? super Unit> continuation) {
        // A null emission leaves the previous value untouched rather than clearing it.
        if (newLocalTradeInformation != null) {
            viewModel.getLocalTradeInfo().setValue(newLocalTradeInformation);
        }
        return Unit.INSTANCE;
    }
}
