/*
 * Renders the location entry of a lazy filter list through SearchFilterExpandableListUI, in the
 * same shape as the car option and steering rows, differing only in label, filterCar.location and
 * the integers given to its callbacks.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterExpandableListUI
import app.searchcar.FilterUpdateAction
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/** Location row of the car search filter list. */
class LocationItem(
    val actions: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filterCar: NewFilterCar,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Operator invoke, so the list calls the instance directly inside an item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading expandedState.value here ties recomposition of this row to the flag.
        SearchFilterExpandableListUI(
            stringResource(id = R.string.search_car_filter_location),
            filterCar.location,
            expandedState.value,
            remember(coroutineScope, actions, viewModel) {
                // Remembered with coroutineScope, actions and viewModel as keys, so a new listener
                // is built only when one of them changes; the 5 here is not passed to any other
                // row's expand listener.
                FilterExpandListener(
                    expandedState,
                    coroutineScope,
                    actions,
                    viewModel,
                    5
                )
            },
            remember(viewModel) { FilterUpdateAction(viewModel = viewModel, 6) },
        )
    }
}
