/*
 * Flow collector that updates the wish count for one bus item on each boolean emission, by calling
 * setWishCount on the view model with the captured item.
 */
package app.searchbus.actions;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.NewSearchBusItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BusWishCountCollector implements FlowCollector {
    public final SearchBusViewModel viewModel;
    public final NewSearchBusItem item;

    public BusWishCountCollector(SearchBusViewModel searchBusViewModel, NewSearchBusItem newSearchBusItem) {
        this.viewModel = searchBusViewModel;
        this.item = newSearchBusItem;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public /* bridge */ /* synthetic */ Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    /**
     * The emitted value is ignored, so true and false trigger the same update.
     */
    public final Object emit(boolean value, Continuation<? super Unit> continuation) {
        this.viewModel.setWishCount(this.item);
        return Unit.INSTANCE;
    }
}
