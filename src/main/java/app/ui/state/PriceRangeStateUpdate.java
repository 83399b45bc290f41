/*
 * Coroutine body that posts the captured minimum and maximum to the view model as a
 * FilterRangeUpdate built with the number 1. Unlike PriceRangeClamp, which passes 0, it does not
 * compare the two, so a null on either side or a minimum above the maximum reaches setState as
 * given. invoke clones through create and runs invokeSuspend once; nothing suspends.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PriceRangeStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Integer minValue;
    public final Integer maxValue;
    public final RenbeNorViewModel viewModel;

    public PriceRangeStateUpdate(RenbeNorViewModel renbeNorViewModel, Integer minValue, Integer maxValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the view model and both bounds into a new instance bound to the supplied
        // continuation; the scope object is unused.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        Integer minValue = this.minValue;
        Integer maxValue = this.maxValue;
        PriceRangeStateUpdate priceRangeStateUpdate = new PriceRangeStateUpdate(renbeNorViewModel, minValue, maxValue, continuation);
        return priceRangeStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PriceRangeStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure result so no range is posted after a failed start.
        ResultKt.throwOnFailure(obj);
        // With min 500 and max 300 the update receives 500 and 300 unchanged; ordering them is
        // left to whatever reads the update.
        FilterRangeUpdate filterRangeUpdate = new FilterRangeUpdate(minValue, maxValue, 1);
        viewModel.setState(filterRangeUpdate);
        return Unit.INSTANCE;
    }
}
