/*
 * Folds each search response page into the view model, in this order: it appends the page's items
 * to adItems, stores the total count, sets pageEnded, advances startPage by one and merges in the
 * held list.
 */
package app.search.ui;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;
import com.example.domain.model.search.keyword.SearchVehicleResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResponseCollector implements FlowCollector {

    public final NewSearchKeywordViewModel viewModel;
    public final List items;

    public SearchResponseCollector(NewSearchKeywordViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public Object emit(Object p1, Continuation continuation) {
        // A value that is not a SearchVehicleResponse throws ClassCastException here.
        return emit((SearchVehicleResponse) p1, continuation);
    }

    public final Object emit(SearchVehicleResponse response, Continuation<? super Unit> continuation) {
        viewModel.adItems.addAll(response.getItems());
        NewSearchKeywordViewModel.access$setAuctionTotalCount$p(viewModel, response.getTotalCount());
        // A page shorter than 30 ends paging. 12 items sets true and exactly 30 sets false, so a
        // final full page is detected only when a later page comes back short.
        viewModel.pageEnded.setValue(Boxing.boxBoolean(response.getItems().size() < 30));
        viewModel.startPage = viewModel.startPage + 1;
        // Merging runs last so that it sees the items just added.
        NewSearchKeywordViewModel._access$mergedAuctionItem(viewModel, items);
        return Unit.INSTANCE;
    }
}
