/*
 * Runs one coroutine step that stores a string in the search bus view model's state as
 * StringArgLambda(query, 15). invoke builds a fresh instance through create, reusing viewModel and
 * query with the caller's continuation, and runs invokeSuspend once. That step rethrows a failed
 * resume result, makes the single setState call and returns Unit.
 */
package app.searchbus.actions;

import app.callbacks.StringArgLambda;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusStateStringUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    /**
     * Passed through unchanged; an empty or null string reaches StringArgLambda as it is.
     */
    public final String query;

    public BusStateStringUpdate(SearchBusViewModel searchBusViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BusStateStringUpdate(this.viewModel, this.query, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Runs without suspending, so the state is updated before invoke returns.
        this.viewModel.setState(new StringArgLambda(this.query, 15));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusStateStringUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
