/*
 * Flow collector that appends the items of each recently viewed response to the MyInfoViewModel's
 * recently viewed items.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.save.recently.GetRecentViewedItemResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RecentlyViewedCollector implements FlowCollector {
    public final MyInfoViewModel $viewModel;

    public RecentlyViewedCollector(MyInfoViewModel myInfoViewModel) {
        this.$viewModel = myInfoViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point; a non-null value of another type throws ClassCastException.
        return emit((GetRecentViewedItemResponse) obj, continuation);
    }

    public final Object emit(GetRecentViewedItemResponse getRecentViewedItemResponse, Continuation<? super Unit> continuation) {
        // A null response or an empty item list leaves the collection unchanged. Otherwise items
        // are added on top of earlier ones, so each emission adds to what came before.
        if (getRecentViewedItemResponse != null && (!getRecentViewedItemResponse.getItems().isEmpty())) {
            this.$viewModel.getRecentlyViewedItems().addAll(getRecentViewedItemResponse.getItems());
        }
        return Unit.INSTANCE;
    }
}
