/*
 * Coroutine body that posts a SearchStateReducer built from the captured FilterUiEvent and the
 * number 11 to the view model's setState. Its constructor takes the continuation before the event,
 * unlike the other update classes here, and create keeps that order. invoke clones through create
 * and runs invokeSuspend once with Unit; the body never suspends, so the reducer is posted in one
 * pass.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import app.search.ui4.FilterUiEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResultListStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FilterUiEvent source;
    public final RenbeNorViewModel viewModel;

    public ResultListStateUpdate(RenbeNorViewModel renbeNorViewModel, Continuation continuation, FilterUiEvent filterUiEvent) {
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.source = filterUiEvent;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance reuses the same event and view model and binds to the supplied
        // continuation; the scope argument is ignored.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        ResultListStateUpdate resultListStateUpdate = new ResultListStateUpdate(renbeNorViewModel, continuation, source);
        return resultListStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResultListStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the reducer is only posted on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        SearchStateReducer searchStateReducer = new SearchStateReducer(source, 11);
        viewModel.setState(searchStateReducer);
        return Unit.INSTANCE;
    }
}
