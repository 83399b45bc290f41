/*
 * Renders the passenger-count filter as an expandable list built from filterCar.numberOfPassenger,
 * with its open or closed state held in expandState.
 */
package app.search.filter3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListState
import app.searchcar.FilterUpdateAction
import app.search.filter.SearchFilterExpandableListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.stringResource

@Composable
fun PassengerFilterItem(
    listState: LazyListState,
    expandState: MutableState<Boolean>,
    viewModel: NewSearchCarViewModel,
    filterCar: NewFilterCar,
    coroutineScope: CoroutineScope
) {
    // remember keeps one listener and one update action across recompositions. The listener is
    // rebuilt only when coroutineScope, listState or viewModel change, and the action only when
    // viewModel changes.
    SearchFilterExpandableListUI(
        stringResource(id = R.string.number_of_passenger_column_name),
        filterCar.numberOfPassenger,
        expandState.value,
        remember(coroutineScope, listState, viewModel) { FilterExpandListener(expandState, coroutineScope, listState, viewModel, 0) },
        remember(viewModel) { FilterUpdateAction(viewModel, 2) },
    )
}
