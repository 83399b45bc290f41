/*
 * Flow collector that applies each search response to the view model in a fixed order. It first
 * sends a SetTotalCountAction only when the response's total differs from the one in the current
 * UI state, then always sends the page's items as AddEquipItems and an EmptyStateEvent, and
 * finally updates the list app bar title with false and the response total.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.NewRenbeNorItem;
import com.example.domain.model.equip.NewRenbeNorResponse;

import java.util.List;

import app.search.ui4.AddEquipItems;
import app.search.ui4.EmptyStateEvent;
import app.search.ui4.RenbeNorUiState;
import app.search.ui4.SetTotalCountAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SearchResponseCollector implements FlowCollector<NewRenbeNorResponse> {
    public final RenbeNorViewModel viewModel;

    public SearchResponseCollector(RenbeNorViewModel renbeNorViewModel) {
        this.viewModel = renbeNorViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(NewRenbeNorResponse value, Continuation<? super Unit> continuation) {
        RenbeNorViewModel viewModel = this.viewModel;
        RenbeNorUiState stateTotalCount = viewModel.getUiState().getValue();
        // Equal totals skip the event: state 40 with response 40 sends nothing here, while 40
        // against 42 sends SetTotalCountAction(42).
        if(stateTotalCount.getTotalCount() != value.getTotalCount()) {
            SetTotalCountAction setTotalAction = new SetTotalCountAction(value.getTotalCount());
            viewModel.setEvent(setTotalAction);
        }

        List<NewRenbeNorItem> items = value.getItems();
        viewModel.setEvent(new AddEquipItems(items));

        // Emptiness reflects this response's item list only, so an empty page sends true even
        // after earlier pages had items.
        boolean isEmpty = value.getItems().isEmpty();
        viewModel.setEvent(new EmptyStateEvent(isEmpty));
        RenbeNorViewModel._access$setListAppBarTitle(viewModel, false, value.getTotalCount());
        return Unit.INSTANCE;
    }
}
