/*
 * Renders the fuel type filter as an expandable lazy list item, showing the filter's fuelType
 * values under a localized title. Expanding goes through a listener that gets the shared expanded
 * state, scope, list state and view model. Checking an entry goes through an update action bound
 * to the view model.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.search.filter.SearchFilterExpandableListUI
import app.searchcar.FilterUpdateAction
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the expandable fuel type filter of the car search.
 */
class FuelTypeFilterItem(
    val navigator: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filter: NewFilterCar,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val title = stringResource(R.string.fuel_type)
        val data = filter.fuelType
        val expanded = expandedState.value
        // Remembered against the list state, scope and view model, so the same listener survives
        // recompositions; 10 is passed through unchanged.
        val onExpandedStateChange = remember(navigator, scope, viewModel) {
            FilterExpandListener(
                expandedState,
                scope,
                navigator,
                viewModel,
                10
            )
        }
        val onChecked = remember(viewModel) {
            // Keyed only on the view model, with 8 passed as given.
            FilterUpdateAction(viewModel, 8)
        }
        SearchFilterExpandableListUI(title, data, expanded, onExpandedStateChange, onChecked)
    }
}
