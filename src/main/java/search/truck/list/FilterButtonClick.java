/*
 * A no-argument callback that turns a filter-button tap into a MoveSearchFilterEvent carrying the
 * filter type it was built with, and hands that event to the view model.
 */
package search.truck.list;

import kotlin.Unit;

import app.event.MoveSearchFilterEvent;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import kotlin.jvm.functions.Function0;

public final class FilterButtonClick implements Function0 {

    public final CalnoToViewModel viewModel;
    public final SelectedFilterType filterType;

    public FilterButtonClick(CalnoToViewModel viewModel, SelectedFilterType filterType) {
        this.viewModel = viewModel;
        this.filterType = filterType;
    }

    /**
     * Returns Unit so the object can stand in for a Kotlin () -> Unit lambda.
     */
    @Override
    public Object invoke() {
        onFilterClick();
        return Unit.INSTANCE;
    }

    public final void onFilterClick() {
        MoveSearchFilterEvent event = new MoveSearchFilterEvent(filterType);
        viewModel.setEvent(event);
    }
}
