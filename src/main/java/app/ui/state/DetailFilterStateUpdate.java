/*
 * Coroutine body that posts a FilterState built from the captured FilterResInfo and the number 2
 * to the view model's setState. FilterInfoStateUpdate and FilterInfoResetUpdate have the same
 * shape and pass 0 and 1 to the same constructor, so that number is the only thing telling the
 * three apart. invoke clones through create and runs invokeSuspend once; nothing in the body
 * suspends.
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

public final class DetailFilterStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RenbeNorViewModel viewModel;
    public final FilterResInfo filterInfo;

    public DetailFilterStateUpdate(RenbeNorViewModel renbeNorViewModel, FilterResInfo filterInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.filterInfo = filterInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same view model and filter info, bound to the given
        // continuation; the scope argument is not used.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        FilterResInfo filterResInfo = this.filterInfo;
        DetailFilterStateUpdate detailFilterStateUpdate = new DetailFilterStateUpdate(renbeNorViewModel, filterResInfo, continuation);
        return detailFilterStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DetailFilterStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        FilterState filterState = new FilterState(filterInfo, 2);
        viewModel.setState(filterState);
        return Unit.INSTANCE;
    }
}
