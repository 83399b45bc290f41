/*
 * Publishes a bus search-filter response to the view model and updates its total count for the bus
 * category, as a coroutine body with no suspension point. invoke makes a fresh instance through
 * create with the same view model and response, then runs invokeSuspend on it. invokeSuspend sets
 * the response holder first and updates the count second.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.bus.filter.SearchFilterBusResponse;

import app.search.category.BusCategoryHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusResponseUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchFilterBusResponse $busResponse;
    public final NewSearchViewModel $viewModel;

    public BusResponseUpdater(NewSearchViewModel newSearchViewModel, SearchFilterBusResponse searchFilterBusResponse, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$busResponse = searchFilterBusResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new BusResponseUpdater(this.$viewModel, this.$busResponse, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusResponseUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before either piece of view model state
        // changes.
        ResultKt.throwOnFailure(result);
        this.$viewModel.getBusResponseInfo().setValue(this.$busResponse);
        // The category passed to the count update is read from the shared bus category holder
        // instance at the moment this runs.
        NewSearchViewModel._access$setTotalCount(this.$viewModel, BusCategoryHolder.INSTANCE.getCategory());
        return Unit.INSTANCE;
    }
}
