/*
 * Suspend lambda whose coroutine applies a NewFilterCar to a NewSearchCarViewModel. invoke creates
 * a fresh instance bound to the given continuation and runs invokeSuspend at once. That rethrows a
 * failed result, or else calls the view model's initFilterResInfo accessor once without suspending
 * and finishes with Unit.
 */
package app.searchcar;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel;
import com.example.domain.model.searchfilter.car.NewFilterCar;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InitFilterCoroutine extends SuspendLambda implements Function2 {
    public final NewSearchCarViewModel viewModel;

    public final NewFilterCar filterCar;


    public InitFilterCoroutine(NewSearchCarViewModel viewModel, NewFilterCar filterCar, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.viewModel = viewModel;
        this.filterCar = filterCar;
    }


    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance with the same view model and filter; the value argument
        // is not kept.
        return new InitFilterCoroutine(this.viewModel, this.filterCar, completion);
    }


    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in on resume is rethrown here, before any filter work.
        ResultKt.throwOnFailure(result);

        NewSearchCarViewModel._access$initFilterResInfo(viewModel, this.filterCar);

        return Unit.INSTANCE;
    }


    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((InitFilterCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
