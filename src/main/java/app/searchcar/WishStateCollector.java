/*
 * Handles each boolean emission by calling setWishCount with the captured view model and item, so
 * true and false are treated alike.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class WishStateCollector implements FlowCollector {

    public final NewSearchCarViewModel viewModel;
    /**
     * The item whose wish count is refreshed on every emission.
     */
    public final NewSearchCarDataItems items;


    public WishStateCollector(NewSearchCarViewModel viewModel, NewSearchCarDataItems items) {
        this.viewModel = viewModel;
        this.items = items;
    }


    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit(((Boolean) value).booleanValue(), continuation);
    }


    public final Object emit(boolean state, Continuation<? super Unit> completion) {
        NewSearchCarViewModel._access$setWishCount(this.viewModel, this.items);
        return Unit.INSTANCE;
    }
}
