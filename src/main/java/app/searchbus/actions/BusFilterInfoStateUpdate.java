/*
 * Runs one coroutine step that passes a FilterResInfo to the search bus view model as a
 * BusFilterStateAction with tag 6. invoke builds a fresh instance with create, reusing viewModel
 * and filterInfo with the caller's continuation, and runs invokeSuspend once. A failed resume
 * result is rethrown before setState, and Unit is returned after it. BusFilterInfoAltUpdate
 * differs only in passing 7.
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

public final class BusFilterInfoStateUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    public final FilterResInfo filterInfo;

    public BusFilterInfoStateUpdate(SearchBusViewModel searchBusViewModel, FilterResInfo filterResInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.filterInfo = filterResInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The same filterInfo reference goes to every new instance, so all runs hand the view
        // model one shared object.
        return new BusFilterInfoStateUpdate(this.viewModel, this.filterInfo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.viewModel.setState(new BusFilterStateAction(this.filterInfo, 6));
        return Unit.INSTANCE;
    }

    /**
     * Creates the instance and runs its body in one call; the body completes synchronously because
     * it never suspends.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusFilterInfoStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
