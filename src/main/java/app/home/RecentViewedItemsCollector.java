/*
 * Collects recently viewed item responses. It appends the items of each non-null response to the
 * view model's recentlyViewedItems list and skips null responses.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.save.recently.GetRecentViewedItemResponse;

import java.util.Collection;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class RecentViewedItemsCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public RecentViewedItemsCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((GetRecentViewedItemResponse) obj, continuation);
    }

    public final Object emit(GetRecentViewedItemResponse getRecentViewedItemResponse, Continuation<? super Unit> continuation) {
        if (getRecentViewedItemResponse != null) {
            // addAll appends rather than replaces, so each emission adds to whatever earlier
            // emissions or other code left in the list.
            viewModel.getRecentlyViewedItems().addAll((Collection) getRecentViewedItemResponse.getItems());
        }
        return Unit.INSTANCE;
    }
}
