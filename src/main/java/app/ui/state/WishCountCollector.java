/*
 * Flow collector of Boolean results that, on each emission, calls the view model's setWishCount
 * accessor for the captured item. The Boolean's value is not consulted, so true and false lead to
 * the same call.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.NewRenbeNorItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountCollector implements FlowCollector<Boolean> {
    public final RenbeNorViewModel viewModel;
    public final NewRenbeNorItem item;

    public WishCountCollector(RenbeNorViewModel viewModel, NewRenbeNorItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Boolean value, Continuation continuation) {
        // Unboxing throws NullPointerException if a null Boolean is emitted.
        return emit(value.booleanValue(), continuation);
    }

    public final Object emit(boolean result, Continuation<? super Unit> continuation) {
        // The item is the one captured at construction, so every emission updates the same item.
        RenbeNorViewModel._access$setWishCount(this.viewModel, this.item);
        return Unit.INSTANCE;
    }
}
