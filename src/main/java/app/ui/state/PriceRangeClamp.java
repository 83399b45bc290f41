/*
 * Coroutine body that puts a start and end value in order before posting them: where both are
 * present the start is lowered to the end and the end raised to the start. The results go into a
 * FilterRangeUpdate with 0 and on to setState. Either value may be null; a null side stays null
 * and does not limit the other.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class PriceRangeClamp extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Integer startValue;
    public final Integer endValue;
    public final RenbeNorViewModel viewModel;

    public PriceRangeClamp(RenbeNorViewModel renbeNorViewModel, Integer startValue, Integer endValue, Continuation continuation) {
        super(2, continuation);
        this.startValue = startValue;
        this.endValue = endValue;
        this.viewModel = renbeNorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same pair and view model for the given continuation;
        // field order here has no effect.
        Integer endValue = this.endValue;
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        Integer startValue = this.startValue;
        PriceRangeClamp priceRangeClamp = new PriceRangeClamp(renbeNorViewModel, startValue, endValue, continuation);
        return priceRangeClamp;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PriceRangeClamp) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before any value is read.
        ResultKt.throwOnFailure(obj);

        Integer endValue = this.endValue;
        Integer startValue = this.startValue;

        // The start is kept no greater than the end, the end no less than the start.
        Integer startValue2;
        if (startValue != null) {
            // A null end makes the bound equal to the start itself, so the start passes unchanged.
            startValue2 = RangesKt.coerceAtMost(startValue.intValue(), endValue != null ? endValue.intValue() : startValue.intValue());
        } else {
            startValue2 = null;
        }

        Integer endValue2;
        if (endValue != null) {
            // Compared against the original start, not startValue2, so an inverted pair is
            // swapped: start 500 and end 300 give start min(500, 300) = 300 and end max(300, 500)
            // = 500.
            endValue2 = RangesKt.coerceAtLeast(endValue.intValue(), startValue != null ? startValue.intValue() : endValue.intValue());
        } else {
            endValue2 = null;
        }

        // PriceRangeStateUpdate builds the same type with 1 and no ordering step.
        FilterRangeUpdate rangeUpdate = new FilterRangeUpdate(startValue2, endValue2, 0);

        viewModel.setState(rangeUpdate);
        return Unit.INSTANCE;
    }
}
