/*
 * Runs one coroutine step that hands a FilterResInfo to the search bus view model. invoke copies
 * the captured viewModel and filterInfo into a fresh instance through create and runs
 * invokeSuspend once. That step calls setState with BusFilterStateAction(filterInfo, 7).
 * BusFilterInfoStateUpdate does the same with 6, and that number is the only difference between
 * the two.
 */
package app.searchbus.actions;

import app.ui.state.BusFilterStateAction;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusFilterInfoAltUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    public final FilterResInfo filterInfo;

    public BusFilterInfoAltUpdate(SearchBusViewModel searchBusViewModel, FilterResInfo filterResInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.filterInfo = filterResInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BusFilterInfoAltUpdate(this.viewModel, this.filterInfo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Reached only if throwOnFailure did not throw. Nothing suspends, so the state change is
        // done before Unit is returned.
        this.viewModel.setState(new BusFilterStateAction(this.filterInfo, 7));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusFilterInfoAltUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
