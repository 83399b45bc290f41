package app.ui.searchbus;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import app.search.event.MoveSearchFilterEvent;

import kotlin.jvm.functions.Function0;

/**
 * Click action for a filter button. Invoking it wraps the captured filter type in a
 * MoveSearchFilterEvent, hands that event to the captured SearchBusViewModel through setEvent, and
 * returns Unit.
 */
public final class FilterSelectAction implements Function0 {

    public final SearchBusViewModel viewModel;

    public final SelectedFilterType filterType;

    public FilterSelectAction(SearchBusViewModel searchBusViewModel, SelectedFilterType selectedFilterType) {
        this.viewModel = searchBusViewModel;
        this.filterType = selectedFilterType;
    }

    @Override
    public Object invoke() {
        selectFilter();
        return Unit.INSTANCE;
    }

    public final void selectFilter() {
        // A new event object is created on each call, so every click sends its own event.
        MoveSearchFilterEvent event = new MoveSearchFilterEvent(this.filterType);
        this.viewModel.setEvent(event);
    }
}
