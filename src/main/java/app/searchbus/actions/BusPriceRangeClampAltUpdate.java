/*
 * Runs one coroutine step that stores a price range in the search bus view model after putting its
 * ends in order. The minimum is capped at the maximum and the maximum is raised to at least the
 * minimum; a missing end stays null. invoke runs the body once through create and invokeSuspend,
 * and the result goes to setState as FilterRangeUpdate with tag 6.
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

public final class BusPriceRangeClampAltUpdate extends SuspendLambda implements Function2 {
    /**
     * May be null, in which case no lower bound is sent and the maximum is compared only with
     * itself.
     */
    public final Integer minPrice;
    public final Integer maxPrice;
    public final SearchBusViewModel viewModel;

    public BusPriceRangeClampAltUpdate(SearchBusViewModel searchBusViewModel, Integer minPrice, Integer maxPrice, Continuation continuation) {
        super(2, continuation);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.viewModel = searchBusViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Integer num = this.maxPrice;
        return new BusPriceRangeClampAltUpdate(this.viewModel, this.minPrice, num, continuation);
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
        // When one end is null the other is compared with itself and stays unchanged, so (null,
        // 300) stays (null, 300). With both set, (100, 300) is kept as is. (500, 300) becomes
        // (300, 500): min = coerceAtMost(500, 300) = 300 and max = coerceAtLeast(300, 500) = 500,
        // so a reversed pair comes out swapped.
        this.viewModel.setState(new FilterRangeUpdate(min != null ? Boxing.boxInt(RangesKt.coerceAtMost(min.intValue(), max != null ? max.intValue() : min.intValue())) : null, max != null ? Boxing.boxInt(RangesKt.coerceAtLeast(max.intValue(), min != null ? min.intValue() : max.intValue())) : null, 6));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusPriceRangeClampAltUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
