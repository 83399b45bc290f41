/*
 * Flow collector that applies each NewSearchBusResponse to the search bus view model. For every
 * emission it may send a total-count event, then adds the items, sets the no-data flag, updates
 * the list app bar title with the total and logs the item count, in that order. It returns Unit
 * without suspending.
 */
package app.searchbus.actions;

import app.search.event.AddBusItems;
import app.search.event.NoDataIsVisibleEvent;
import app.search.event.SetTotalCountEvent;
import util.DebugLogger;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.NewSearchBusResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BusSearchResponseCollector implements FlowCollector {
    public final SearchBusViewModel viewModel;

    public BusSearchResponseCollector(SearchBusViewModel searchBusViewModel) {
        this.viewModel = searchBusViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public /* bridge */ /* synthetic */ Object emit(Object obj, Continuation continuation) {
        return emit((NewSearchBusResponse) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(NewSearchBusResponse newSearchBusResponse, Continuation<? super Unit> continuation) {
        SearchBusViewModel searchBusViewModel = this.viewModel;
        // Sends the count event only when the count differs from the state. For example, a state
        // of 20 and a response total of 20 send none.
        if (searchBusViewModel.getUiState().getValue().getTotalCount() != newSearchBusResponse.getTotalCount()) {
            searchBusViewModel.setEvent(new SetTotalCountEvent(newSearchBusResponse.getTotalCount()));
        }
        searchBusViewModel.setEvent(new AddBusItems(newSearchBusResponse.getItems()));
        // Sent on every emission, so an empty page sets the no-data flag to true and a non-empty
        // one sets it to false.
        searchBusViewModel.setEvent(new NoDataIsVisibleEvent(newSearchBusResponse.getItems().isEmpty()));
        searchBusViewModel.setListAppBarTitle(false, newSearchBusResponse.getTotalCount());
        DebugLogger.v(newSearchBusResponse.getItems().size(), "busItems SIze: ", "xyz");
        return Unit.INSTANCE;
    }
}
