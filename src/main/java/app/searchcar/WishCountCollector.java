/*
 * Flow collector of boolean events that refreshes the wish count for the captured item, through
 * the view model's setWishCount accessor, on each emission. The emitted value is unboxed but does
 * not change what happens.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class WishCountCollector implements FlowCollector {

    public final NewSearchCarViewModel viewModel;

    public final NewSearchCarDataItems items;


    public WishCountCollector(NewSearchCarViewModel viewModel, NewSearchCarDataItems items) {
        this.viewModel = viewModel;
        this.items = items;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        // A null emission throws NullPointerException on unboxing.
        return emit(((Boolean) value).booleanValue(), continuation);
    }


    public final Object emit(boolean state, Continuation<? super Unit> completion) {
        NewSearchCarViewModel._access$setWishCount(this.viewModel, this.items);
        return Unit.INSTANCE;
    }

}
