/*
 * Flow collector that hands every SearchFilterEquipResponse it receives to the view model's
 * checkSelectedFilterInfo accessor and then returns Unit. It never suspends, so each emission is
 * fully handled before the next one is collected.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.filter.SearchFilterEquipResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FilterResponseCollector implements FlowCollector<SearchFilterEquipResponse> {
    public final RenbeNorViewModel viewModel;

    public FilterResponseCollector(RenbeNorViewModel renbeNorViewModel) {
        this.viewModel = renbeNorViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(SearchFilterEquipResponse value, Continuation<? super Unit> continuation) {
        RenbeNorViewModel._access$checkSelectedFilterInfo(viewModel, value);
        return Unit.INSTANCE;
    }
}
