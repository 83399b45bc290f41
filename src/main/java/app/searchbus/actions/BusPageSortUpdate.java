/*
 * Runs one coroutine step that prepares a bus filter request for a page and stores it in the view
 * model. invokeSuspend changes the captured FilterBusRequest in place, setting its page offset and
 * the code of the currently selected sort type. It then passes the request to setState wrapped in
 * ItemActionLambda with tag 22. create reuses the same request object, so changes made by one run
 * are seen by every holder of that request.
 */
package app.searchbus.actions;

import app.ui.booking.ItemActionLambda;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.filter.FilterBusRequest;
import com.example.domain.model.search.route.SearchSortType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusPageSortUpdate extends SuspendLambda implements Function2 {
    /**
     * Shared and mutable: the body writes into this object rather than a copy.
     */
    public final FilterBusRequest request;
    public final SearchBusViewModel viewModel;
    public final int offset;

    public BusPageSortUpdate(FilterBusRequest filterBusRequest, SearchBusViewModel searchBusViewModel, int offset, Continuation continuation) {
        super(2, continuation);
        this.request = filterBusRequest;
        this.viewModel = searchBusViewModel;
        this.offset = offset;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SearchBusViewModel searchBusViewModel = this.viewModel;
        int offset = this.offset;
        return new BusPageSortUpdate(this.request, searchBusViewModel, offset, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Both fields are set before setState, so the stored request already carries them. For
        // example, offset 40 with no sort selected yields pageOffset 40 and sorting null.
        this.request.setPageOffset(Integer.valueOf(this.offset));
        // Read from the UI state when the body runs, so a sort chosen after this lambda was built
        // still applies.
        SearchSortType selectedSortType = this.viewModel.getUiState().getValue().getSelectedSortType();
        this.request.setSorting(selectedSortType != null ? selectedSortType.getCode() : null);
        this.viewModel.setState(new ItemActionLambda(this.request, 22));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusPageSortUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
