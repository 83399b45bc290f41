/*
 * Coroutine body that prepares a FilterEquipRequest and posts it: it writes the captured page
 * offset and the code of the sort type currently selected in the UI state into the request, then
 * hands the request to setState inside a LambdaHandler built with 3. The request is changed in
 * place and shared with every copy made by create, so all launches write into the same object.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.filter.FilterEquipRequest;
import com.example.domain.model.search.route.SearchSortType;

import app.callbacks.LambdaHandler;
import app.search.ui4.RenbeNorUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SortRequestUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FilterEquipRequest request;
    public final RenbeNorViewModel viewModel;
    public final int pageOffset;

    public SortRequestUpdate(FilterEquipRequest filterEquipRequest, RenbeNorViewModel renbeNorViewModel, int pageOffset, Continuation continuation) {
        super(2, continuation);
        this.request = filterEquipRequest;
        this.viewModel = renbeNorViewModel;
        this.pageOffset = pageOffset;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        int pageOffset = this.pageOffset;
        // Only the view model and offset are copied to locals; the request reference itself goes
        // to the new instance, so every copy mutates one FilterEquipRequest.
        SortRequestUpdate sortRequestUpdate = new SortRequestUpdate(request, renbeNorViewModel, pageOffset, continuation);
        return sortRequestUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SortRequestUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Boxing.boxInt yields the Integer that setPageOffset receives.
        Integer offset = Boxing.boxInt(pageOffset);
        request.setPageOffset(offset);
        // The sort type is read when the body runs, not when the instance is created, so a
        // selection changed in between is picked up.
        RenbeNorUiState renbeNorUiState = viewModel.getUiState().getValue();
        SearchSortType selectedSortType = renbeNorUiState.getSelectedSortType();
        // With no sort type selected the code stays null and setSorting clears any code set on the
        // request earlier.
        String code;
        if (selectedSortType != null)
            code = selectedSortType.getCode();
        else
            code = null;

        request.setSorting(code);
        // Both fields are written before the request is wrapped and posted, so the handler sees
        // the new offset and sort code.
        LambdaHandler handler = new LambdaHandler(request, 3);
        viewModel.setState(handler);
        return Unit.INSTANCE;
    }
}
