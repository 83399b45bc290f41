/*
 * Renders the exterior color entry of a lazy filter list with SearchFilterColorListUI, passing the
 * label, filterCar.exteriorColor, the expanded flag and remembered expand and update callbacks.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.searchcar.FilterUpdateAction
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/** Exterior color row of the car search filter list. */
class ExteriorColorItem(
    val actions: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filterCar: NewFilterCar,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Operator invoke lets the list call the instance directly inside an item block.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // expandedState.value is read during composition, so any change to the flag recomposes
        // this row with the new value.
        SearchFilterColorListUI(
            stringResource(id = R.string.search_car_filter_exterior_color),
            filterCar.exteriorColor,
            expandedState.value,
            remember(coroutineScope, actions, viewModel) {
                // Kept across recompositions and recreated only when coroutineScope, actions or
                // viewModel change; expandedState is captured once and is not a key.
                FilterExpandListener(
                    expandedState,
                    coroutineScope,
                    actions,
                    viewModel,
                    3
                )
            },
            remember(viewModel) { FilterUpdateAction(viewModel = viewModel, 4) }
        )
    }
}
