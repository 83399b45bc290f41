/*
 * Runs one coroutine step that clamps a minimum and maximum price against each other and stores
 * them in the search bus view model via setState, using FilterRangeUpdate with tag 5. invoke
 * builds a fresh instance through create, keeping the captured values and taking the caller's
 * continuation, then runs invokeSuspend once. Null ends pass through as null, and Unit is returned
 * after the single state change.
 */
package app.searchbus.actions;

import app.ui.state.FilterRangeUpdate;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;

public final class BusPriceRangeClampUpdate extends SuspendLambda implements Function2 {
    /**
     * Optional lower bound; a null skips clamping on this side.
     */
    public final Integer minPrice;
    public final Integer maxPrice;
    public final SearchBusViewModel viewModel;

    public BusPriceRangeClampUpdate(SearchBusViewModel searchBusViewModel, Integer minPrice, Integer maxPrice, Continuation continuation) {
        super(2, continuation);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.viewModel = searchBusViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Integer num = this.maxPrice;
        return new BusPriceRangeClampUpdate(this.viewModel, this.minPrice, num, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Integer max = this.maxPrice;
        Integer min = this.minPrice;
        // The min side uses coerceAtMost and the max side coerceAtLeast, each against the other's
        // original value. For example, (0, 0) stays (0, 0), and (700, 100) becomes (100, 700).
        // When both ends are null, FilterRangeUpdate receives two nulls.
        this.viewModel.setState(new FilterRangeUpdate(min != null ? Boxing.boxInt(RangesKt.coerceAtMost(min.intValue(), max != null ? max.intValue() : min.intValue())) : null, max != null ? Boxing.boxInt(RangesKt.coerceAtLeast(max.intValue(), min != null ? min.intValue() : max.intValue())) : null, 5));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusPriceRangeClampUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
