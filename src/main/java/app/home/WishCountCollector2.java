/*
 * Collector bound to one car id and one car item that, on each Boolean emission, asks the view
 * model to update the wish count for that car.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountCollector2 implements FlowCollector {
    public final String $carId;
    public final NewSearchCarDataItems $carItem;
    public final NewHomeViewModel viewModel;

    public WishCountCollector2(NewHomeViewModel viewModel, String str, NewSearchCarDataItems newSearchCarDataItems) {
        this.viewModel = viewModel;
        this.$carId = str;
        this.$carItem = newSearchCarDataItems;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean value, Continuation<? super Unit> continuation) {
        // The emitted Boolean is ignored: every emission, true or false, triggers the same update
        // through the view model's access helper with the stored id and item.
        NewHomeViewModel._access$setWishCount(this.viewModel, this.$carId, this.$carItem);
        return Unit.INSTANCE;
    }
}
