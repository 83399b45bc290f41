/*
 * Coroutine body that resets the keyword-search results on the view model. It empties the vehicle
 * item list and sets both the maximum and current item counts to zero, and it completes without
 * suspending.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearSearchCoroutine extends SuspendLambda implements Function2 {

    public final NewSearchKeywordViewModel viewModel;

    public ClearSearchCoroutine(NewSearchKeywordViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ClearSearchCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((CoroutineScope) p1, (Continuation) p2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed result before touching any state, so the reset runs only on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        NewSearchKeywordViewModel viewModel = this.viewModel;
        viewModel.getSearchVehicleItems().clear();
        viewModel.getMaxItemCount().setValue(Boxing.boxInt(0));
        viewModel.getCurrentItemCount().setValue(Boxing.boxInt(0));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope arg1, Continuation<? super Unit> arg2) {
        // Each call builds a new instance and runs its body at once with Unit, so the reset is
        // finished by the time this returns.
        return ((ClearSearchCoroutine) create(arg1, arg2)).invokeSuspend(Unit.INSTANCE);
    }
}
