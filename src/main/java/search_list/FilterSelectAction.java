/*
 * Click action for a filter tab: each invocation sends a MoveFilterAction carrying the captured
 * filter type to the view model as an event.
 */
package search_list;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import kotlin.jvm.functions.Function0;

import app.search.ui4.MoveFilterAction;

public final class FilterSelectAction implements Function0 {
    public final RenbeNorViewModel viewModel;
    public final SelectedFilterType type;

    public FilterSelectAction(RenbeNorViewModel RenbeNorViewModel, SelectedFilterType selectedFilterType) {
        this.viewModel = RenbeNorViewModel;
        this.type = selectedFilterType;
    }

    @Override
    public Object invoke() {
        selectFilter();
        return Unit.INSTANCE;
    }

    /**
     * A new event object is built on every call, so repeated clicks send repeated events.
     */
    public final void selectFilter() {
        MoveFilterAction tab = new MoveFilterAction(type);
        viewModel.setEvent(tab);
    }
}
