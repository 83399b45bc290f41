/*
 * Collects a flow of booleans. On each emission, it has the view model update the wish count for
 * the single item captured at construction.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountCollector implements FlowCollector {
    public final SearchVehicleItem item;
    public final NewSearchKeywordViewModel viewModel;

    public WishCountCollector(NewSearchKeywordViewModel viewModel, SearchVehicleItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit(((Boolean) value).booleanValue(), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(boolean wished, Continuation<? super Unit> continuation) {
        // The emitted boolean is not read, so true and false both trigger the same update for this
        // item.
        NewSearchKeywordViewModel._access$setWishCount(viewModel, item);
        return Unit.INSTANCE;
    }
}
