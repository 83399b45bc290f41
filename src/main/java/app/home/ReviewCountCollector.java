/*
 * Turns each non-null review count from a flow into text with the view model's
 * getNumberFormatComma and stores it in reviewCount. A null count leaves the stored text
 * unchanged.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ReviewCountCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public ReviewCountCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((Integer) obj, continuation);
    }

    public final Object emit(Integer num, Continuation<? super Unit> continuation) {
        if (num != null) {
            // Unboxed only after the null check, since unboxing a null Integer would throw.
            int intValue = num.intValue();
            NewHomeViewModel newHomeViewModel = viewModel;
            newHomeViewModel.getReviewCount().setValue(newHomeViewModel.getNumberFormatComma(intValue));
        }
        return Unit.INSTANCE;
    }
}
