/*
 * Coroutine body that posts a FilterState made from the captured FilterResInfo and the number 1 to
 * setState. It differs from FilterInfoStateUpdate (0) and DetailFilterStateUpdate (2) only in that
 * number, so changing it makes this class behave like one of those. invoke goes through create,
 * then runs invokeSuspend once with Unit, and the body never suspends.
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

public final class FilterInfoResetUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenbeNorViewModel viewModel;
    public final FilterResInfo filterInfo;

    public FilterInfoResetUpdate(RenbeNorViewModel renbeNorViewModel, FilterResInfo filterInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.filterInfo = filterInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same view model and filter info; the
        // first argument is ignored.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        FilterResInfo filterResInfo = this.filterInfo;
        FilterInfoResetUpdate filterInfoResetUpdate = new FilterInfoResetUpdate(renbeNorViewModel, filterResInfo, continuation);
        return filterInfoResetUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FilterInfoResetUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws the stored exception if the coroutine was resumed with a failure, skipping the
        // update.
        ResultKt.throwOnFailure(obj);
        FilterState filterState = new FilterState(filterInfo, 1);
        viewModel.setState(filterState);
        return Unit.INSTANCE;
    }
}
