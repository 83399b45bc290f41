/*
 * Coroutine body that resets the keyword search results in the view model. It empties the vehicle
 * item list and sets both the maximum and current item counts to zero. No step suspends, so
 * invoking it runs to completion and returns Unit directly.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearSearchResultsSuspend extends SuspendLambda implements Function2 {
    public final NewSearchKeywordViewModel viewModel;

    public ClearSearchResultsSuspend(NewSearchKeywordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ClearSearchResultsSuspend(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((CoroutineScope) p1, (Continuation) p2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never compared, because nothing below can suspend.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any view-model state is
        // touched.
        ResultKt.throwOnFailure(result);
        viewModel.getSearchVehicleItems().clear();
        viewModel.getMaxItemCount().setValue(Boxing.boxInt(0));
        viewModel.getCurrentItemCount().setValue(Boxing.boxInt(0));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance through create and runs that instance, so the receiver
        // only serves as a template holding the view model.
        return ((ClearSearchResultsSuspend) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
