/*
 * Publishes a truck search-filter response to the view model and updates its total count for the
 * truck category, as a coroutine body that runs without suspending. invoke builds a fresh instance
 * through create that holds the same view model and response, then runs invokeSuspend.
 * invokeSuspend sets the truck response holder first and updates the count second.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;
import com.example.domain.model.truck.filter.SearchFilterTruckResponse;

import app.search.category.TruckCategoryHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TruckResponseUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SearchFilterTruckResponse $truckResponse;
    public final NewSearchViewModel $viewModel;

    public TruckResponseUpdater(NewSearchViewModel newSearchViewModel, SearchFilterTruckResponse searchFilterTruckResponse, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$truckResponse = searchFilterTruckResponse;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new TruckResponseUpdater(this.$viewModel, this.$truckResponse, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TruckResponseUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the holder or the count changes.
        ResultKt.throwOnFailure(result);
        this.$viewModel.getTruckResponseInfo().setValue(this.$truckResponse);
        // The truck category is read from the shared truck category holder instance each time this
        // body runs.
        NewSearchViewModel._access$setTotalCount(this.$viewModel, TruckCategoryHolder.INSTANCE.getCategory());
        return Unit.INSTANCE;
    }
}
