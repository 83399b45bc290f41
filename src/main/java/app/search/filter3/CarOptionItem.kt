/*
 * Renders the car option entry of a lazy filter list by passing its label, filterCar.carOption,
 * the expanded flag and two remembered callbacks to SearchFilterExpandableListUI.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterExpandableListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope
import app.searchcar.FilterUpdateAction

/** Car option row of the car search filter list. */
class CarOptionItem(
    val actions: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filterCar: NewFilterCar,
    val coroutineScope: CoroutineScope,
) {
    /**
     * As an operator invoke, an instance is called like a function, for example item(scope), from
     * inside a lazy list item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading expandedState.value during composition subscribes this row to the flag, so
        // flipping it recomposes the row.
        SearchFilterExpandableListUI(
            stringResource(id = R.string.search_car_filter_car_option),
            filterCar.carOption,
            expandedState.value,
            remember(coroutineScope, actions, viewModel) {
                // Survives recomposition and is rebuilt only when coroutineScope, actions or
                // viewModel change; expandedState is not a key, so the first state object captured
                // stays in use.
                FilterExpandListener(
                    expandedState,
                    coroutineScope,
                    actions,
                    viewModel,
                    2
                )
            },
            remember(viewModel) { FilterUpdateAction(viewModel = viewModel, 3) },
        )
    }
}
