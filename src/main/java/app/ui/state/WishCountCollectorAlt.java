/*
 * Flow collector of Boolean results that calls the view model's setWishCount accessor for the
 * captured item on each emission. It has the same effect as WishCountCollector; only the field
 * order and a local copy differ. The emitted value is ignored, so true and false both lead to the
 * same call.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.NewRenbeNorItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountCollectorAlt implements FlowCollector<Boolean> {
    public final NewRenbeNorItem item;
    public final RenbeNorViewModel viewModel;

    public WishCountCollectorAlt(RenbeNorViewModel renbeNorViewModel, NewRenbeNorItem newRenbeNorItem) {
        this.viewModel = renbeNorViewModel;
        this.item = newRenbeNorItem;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Boolean value, Continuation continuation) {
        // The Boolean is unboxed before the call, so a null emission throws NullPointerException.
        return emit(value.booleanValue(), continuation);
    }

    public final Object emit(boolean result, Continuation<? super Unit> continuation) {
        RenbeNorViewModel viewModel = this.viewModel;
        RenbeNorViewModel._access$setWishCount(viewModel, item);
        return Unit.INSTANCE;
    }
}
