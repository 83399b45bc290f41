/*
 * Runs one coroutine step that stores a minimum and maximum price in the search bus view model
 * exactly as given, with no ordering or clamping, through setState and FilterRangeUpdate with tag
 * 8. invoke copies the captured values into a fresh instance via create and runs invokeSuspend
 * once. A failed resume result is rethrown before the state is touched.
 */
package app.searchbus.actions;

import app.ui.state.FilterRangeUpdate;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusPriceRangeUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    public final Integer minPrice;
    public final Integer maxPrice;

    public BusPriceRangeUpdate(SearchBusViewModel searchBusViewModel, Integer minPrice, Integer maxPrice, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes the same viewModel and boxed Integer references on; nothing is recomputed here.
        return new BusPriceRangeUpdate(this.viewModel, this.minPrice, this.maxPrice, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Unlike the clamping variants, a reversed pair such as (500, 300) reaches the state
        // unchanged, and nulls pass through as they are.
        this.viewModel.setState(new FilterRangeUpdate(this.minPrice, this.maxPrice, 8));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusPriceRangeUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
