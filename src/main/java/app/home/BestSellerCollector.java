/*
 * Appends the best sellers carried by each emitted value to the view model's best-seller list,
 * with the untyped emit casting to the typed one.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.best.NewBestSellerData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BestSellerCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public BestSellerCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((NewBestSellerData) obj, continuation);
    }

    public final Object emit(NewBestSellerData data, Continuation<? super Unit> continuation) {
        // data is dereferenced directly with no null or empty check, so the emitted value must be
        // non-null.
        this.viewModel.getBestSellerItems().addAll(data.getBestSellers());
        return Unit.INSTANCE;
    }
}
