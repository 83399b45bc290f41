/*
 * Renders the steering entry of a lazy filter list through SearchFilterExpandableListUI with its
 * label, filterCar.steering, the expanded flag and remembered expand and update callbacks.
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

/** Steering row of the car search filter list. */
class SteeringItem(
    val actions: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filterCar: NewFilterCar,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Operator invoke lets callers run the instance like a function within a lazy item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The expanded flag is read from expandedState.value during composition, so this row
        // recomposes whenever the flag changes.
        SearchFilterExpandableListUI(
            stringResource(id = R.string.search_car_filter_steering),
            filterCar.steering,
            expandedState.value,
            remember(coroutineScope, actions, viewModel) {
                // Rebuilt only when coroutineScope, actions or viewModel change, not when
                // expandedState does; the 4 passed last is not given to any other row's expand
                // listener.
                FilterExpandListener(
                    expandedState,
                    coroutineScope,
                    actions,
                    viewModel,
                    4
                )
            },
            remember(viewModel) { FilterUpdateAction(viewModel = viewModel, 5) },
        )
    }
}
