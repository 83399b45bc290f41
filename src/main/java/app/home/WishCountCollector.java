/*
 * For every emitted Boolean, ignores its value and calls NewHomeViewModel._access$setWishCount
 * with the carId and car item fixed at construction.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class WishCountCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;
    public final NewSearchCarDataItems carItem;
    public final String carId;

    public WishCountCollector(NewHomeViewModel viewModel, String carId, NewSearchCarDataItems carItem) {
        this.viewModel = viewModel;
        this.carId = carId;
        this.carItem = carItem;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Unboxing throws NullPointerException if the flow emits null.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        // Runs on true and false alike, so each emission triggers one call.
        NewHomeViewModel._access$setWishCount(viewModel, carId, carItem);
        return Unit.INSTANCE;
    }
}
