/*
 * A flow collector for quotation results. Each emission is logged, and its data part is stored in
 * the step 2 view model's holder.
 */
package app.ui.booking;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;
import com.example.domain.model.booking.QuotationCalculatorResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QuotationCalculatorFlowCollector implements FlowCollector<QuotationCalculatorResponse> {
    public final BookingStep2ViewModel $viewModel;

    public QuotationCalculatorFlowCollector(final BookingStep2ViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object emit(final QuotationCalculatorResponse value, final Continuation<? super Unit> $completion) {
        Log.d("AP_LOG", "quotationCalculator collect :" + value);
        // getData is called without a null check, so each emitted response must be non-null. The
        // data itself is stored as it is, even when it is null.
        this.$viewModel.getQuotationCalculatorData().setValue(value.getData());
        return Unit.INSTANCE;
    }
}
