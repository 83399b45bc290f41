/*
 * Runs one coroutine step that orders a possibly partial price range and writes it to the search
 * bus view model as FilterRangeUpdate with tag 7. invoke obtains a fresh instance from create with
 * the same viewModel, minPrice and maxPrice and runs invokeSuspend once. A failed resume result is
 * rethrown before anything is stored. The body matches BusPriceRangeClampAltUpdate and
 * BusPriceRangeClampUpdate apart from the tag.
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

public final class BusPriceRangeClampOtherUpdate extends SuspendLambda implements Function2 {
    public final Integer minPrice;
    /**
     * May be null, meaning no upper bound; the minimum then keeps its own value.
     */
    public final Integer maxPrice;
    public final SearchBusViewModel viewModel;

    public BusPriceRangeClampOtherUpdate(SearchBusViewModel searchBusViewModel, Integer minPrice, Integer maxPrice, Continuation continuation) {
        super(2, continuation);
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.viewModel = searchBusViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Integer num = this.maxPrice;
        return new BusPriceRangeClampOtherUpdate(this.viewModel, this.minPrice, num, continuation);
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
        // Each end is clamped against the other's original value. For example, (250, 900) passes
        // through unchanged, (900, 250) becomes (250, 900), and (250, null) stays (250, null)
        // because the minimum is capped only by itself.
        this.viewModel.setState(new FilterRangeUpdate(min != null ? Boxing.boxInt(RangesKt.coerceAtMost(min.intValue(), max != null ? max.intValue() : min.intValue())) : null, max != null ? Boxing.boxInt(RangesKt.coerceAtLeast(max.intValue(), min != null ? min.intValue() : max.intValue())) : null, 7));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusPriceRangeClampOtherUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
