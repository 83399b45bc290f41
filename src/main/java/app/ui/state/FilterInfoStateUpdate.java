/*
 * Coroutine body that posts a FilterState built from the captured FilterResInfo and the number 0
 * to the view model's setState. The sibling classes FilterInfoResetUpdate and
 * DetailFilterStateUpdate pass 1 and 2 to the same constructor. invoke creates a fresh copy via
 * create and runs invokeSuspend once; no step suspends, so the update happens in one pass.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.searchfilter.FilterResInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FilterInfoStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenbeNorViewModel viewModel;
    public final FilterResInfo filterInfo;

    public FilterInfoStateUpdate(RenbeNorViewModel renbeNorViewModel, FilterResInfo filterInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.filterInfo = filterInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the view model and filter info over to a new instance bound to the supplied
        // continuation; the scope object is unused.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        FilterResInfo filterResInfo = this.filterInfo;
        FilterInfoStateUpdate filterInfoStateUpdate = new FilterInfoStateUpdate(renbeNorViewModel, filterResInfo, continuation);
        return filterInfoStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FilterInfoStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure result so the state is only set on a normal start.
        ResultKt.throwOnFailure(obj);
        FilterState filterState = new FilterState(filterInfo, 0);
        viewModel.setState(filterState);
        return Unit.INSTANCE;
    }
}
