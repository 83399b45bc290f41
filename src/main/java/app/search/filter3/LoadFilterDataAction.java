/*
 * Coroutine body that calls getFilterData on the held view model once when launched. create makes
 * a fresh copy for each start, and invoke creates one and runs its body directly.
 */
package app.search.filter3;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that asks the view model to load its filter data. */
public final class LoadFilterDataAction extends SuspendLambda implements Function2 {
    public final NewSearchCarViewModel viewModel;

    /**
     * The 2 passed to super is the lambda's arity: scope and continuation.
     */
    public LoadFilterDataAction(NewSearchCarViewModel newSearchCarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newSearchCarViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoadFilterDataAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    /**
     * Rethrows if resumed with a failure, then calls getFilterData without suspending and
     * completes with Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.viewModel.getFilterData();
        return Unit.INSTANCE;
    }

    /**
     * Each call builds a new instance bound to the given continuation, so one action can be
     * started more than once.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadFilterDataAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
