/*
 * A flow collector that writes each emitted integer into the step 4 view model's discount holder.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscountFlowCollector implements FlowCollector {
    public final BookingStep4ViewModel $viewModel;

    public DiscountFlowCollector(final BookingStep4ViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public Object emit(final Object value, final Continuation $completion) {
        // Any Number is narrowed with intValue, so a Long of 7 arrives as 7. A null or non-Number
        // value throws.
        return emit(((Number) value).intValue(), $completion);
    }

    public final Object emit(final int value, final Continuation<? super Unit> $completion) {
        // The int is boxed again because the holder stores objects.
        this.$viewModel.getDiscount().setValue(Boxing.boxInt(value));
        return Unit.INSTANCE;
    }
}
