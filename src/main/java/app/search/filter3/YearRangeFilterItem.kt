/*
 * Renders the model year range filter as a dropdown lazy list item. The stored modelYearFrom and
 * modelYearTo come from the filter request, and the picked years live in two nullable Int states.
 * Each picked-year state gets its own remembered StateValueSetter, with 22 for the start and 23
 * for the end. Expanding uses the shared expand listener, and resetting uses a set-value action on
 * the view model.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.search.filter.SearchFilterYearDropDownUI
import app.state.StateValueSetter
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the model year range filter of the car search.
 */
class YearRangeFilterItem(
    val filter: FilterCarRequest,
    val scope: CoroutineScope,
    val navigator: LazyListState,
    val viewModel: NewSearchCarViewModel,
    val fromYearState: MutableState<Int?>,
    val toYearState: MutableState<Int?>,
    val expandedState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val title = stringResource(R.string.model_year)
        val startYear = filter.modelYearFrom
        val endYear = filter.modelYearTo
        // A null year becomes 0 because the dropdown takes a non-null Int; for example, with
        // nothing picked yet both selected years are passed as 0.
        val selectedStartYear = fromYearState.value ?: 0
        val selectedEndYear = toYearState.value ?: 0
        val expanded = expandedState.value
        val onStartYearSelected = remember(fromYearState) {
            // Remembered per state object, so start picks write only to fromYearState.
            StateValueSetter(fromYearState, 22)
        }
        val onEndYearSelected = remember(toYearState) {
            // The same pattern for the end year, writing only to toYearState.
            StateValueSetter(toYearState, 23)
        }
        val onExpandedChange = remember(navigator, scope, viewModel) {
            // Keyed on list state, scope and view model; 8 is passed through unchanged.
            FilterExpandListener(
                expandedState,
                scope,
                navigator,
                viewModel,
                8
            )
        }
        val onReset = remember(viewModel) {
            // Keyed only on the view model; 2 is passed as given.
            SetFilterValueAction(viewModel, 2)
        }
        SearchFilterYearDropDownUI(
            title,
            startYear,
            endYear,
            selectedStartYear,
            selectedEndYear,
            expanded,
            onStartYearSelected,
            onEndYearSelected,
            onExpandedChange,
            onReset
        )
    }
}
