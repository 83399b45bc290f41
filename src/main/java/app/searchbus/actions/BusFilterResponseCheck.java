/*
 * Runs one coroutine step that forwards a SearchFilterBusResponse to the search bus view model's
 * checkSelectedFilterInfo. invoke makes a fresh instance with create, which reuses the captured
 * viewModel and response with the caller's continuation, and then runs invokeSuspend once. That
 * step rethrows a failed resume result before the check runs and returns Unit afterwards.
 */
package app.searchbus.actions;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.filter.SearchFilterBusResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusFilterResponseCheck extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    /**
     * Held by reference; create passes this same object to each new instance.
     */
    public final SearchFilterBusResponse response;

    public BusFilterResponseCheck(SearchBusViewModel searchBusViewModel, SearchFilterBusResponse searchFilterBusResponse, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.response = searchFilterBusResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BusFilterResponseCheck(this.viewModel, this.response, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Unlike the sibling bodies that wrap values in a state action for setState, this one
        // calls a view model method directly with the response.
        this.viewModel.checkSelectedFilterInfo(this.response);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusFilterResponseCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
