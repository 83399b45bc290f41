/*
 * Applies one page of keyword vehicle search results to the view model. A zero total resets the
 * list, the counts and the page number. Otherwise it records the total and then adds the items in
 * one of two ways, chosen by the number of ad items and whether paging has ended. Finally it
 * stores the page this collector was built with.
 */
package app.search.ui;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword.NewSearchKeywordViewModel;
import com.example.domain.model.search.keyword.SearchVehicleResponse;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchVehicleResponseCollector implements FlowCollector {
    public final NewSearchKeywordViewModel viewModel;
    public final int page;

    public SearchVehicleResponseCollector(NewSearchKeywordViewModel viewModel, int page) {
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((SearchVehicleResponse) value, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(SearchVehicleResponse response, Continuation<? super Unit> continuation) {
        int branch;
        // A null response changes nothing, and the method still returns Unit.
        if (response != null) {
            Log.d("AP_LOG", "getSearchKeywordVehicle totalCount: " + response.getTotalCount());
            Log.d("AP_LOG", "getSearchKeywordVehicle items size: " + response.getItems().size());
            // A zero total is treated as empty even if items were returned, because the items are
            // not read in this branch.
            if (response.getTotalCount() == 0) {
                viewModel.isEmpty().setValue(Boxing.boxBoolean(true));
                viewModel.getMaxItemCount().setValue(Boxing.boxInt(0));
                viewModel.getSearchVehicleItems().clear();
                viewModel.pageNumber = 0;
                viewModel.getCurrentItemCount().setValue(Boxing.boxInt(0));
                viewModel.updateAppBarTitle(false);
            } else {
                viewModel.isEmpty().setValue(Boxing.boxBoolean(false));
                viewModel.getMaxItemCount().setValue(Boxing.boxInt(response.getTotalCount()));
                // This is integer division. With 25 items, 25 / 10 = 2, so branch 0 merges when
                // there are two or more ad items or when pageEnded is true. With only one ad item
                // and paging still open, branch 1 runs. A null pageEnded value would throw here.
                if (response.getItems().size() / 10 <= viewModel.adItems.size()
                        || ((Boolean) viewModel.pageEnded.getValue()).booleanValue()) {
                    branch = 0;
                } else {
                    branch = 1;
                }
                if (branch == 1) {
                    NewSearchKeywordViewModel._access$getAuctionList(viewModel, response.getItems());
                } else if (branch == 0) {
                    NewSearchKeywordViewModel._access$mergedAuctionItem(viewModel, response.getItems());
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The page number is stored only after the items have been applied.
                viewModel.pageNumber = page;
                viewModel.updateAppBarTitle(false);
            }
        }
        return Unit.INSTANCE;
    }
}
