/*
 * Renders the vehicle type filter from filter.vehicleType as an expandable list titled by
 * R.string.filter_title_vehicle_types. The listener, built with 12, and the update action, built
 * with 10, are remembered so that recompositions reuse the same instances.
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

class VehicleTypeItem(
    private val listState: LazyListState,
    private val expanded: MutableState<Boolean>,
    private val viewModel: NewSearchCarViewModel,
    private val filter: NewFilterCar,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SearchFilterExpandableListUI(
            stringResource(id = R.string.filter_title_vehicle_types),
            filter.vehicleType,
            expanded.value,
            remember(scope, listState, viewModel) {
                // The listener keeps the expanded state object given at first composition. A
                // different MutableState passed later does not reach it until a remember key
                // changes.
                FilterExpandListener(expanded, scope, listState, viewModel, 12)
            },
            remember(viewModel) {
                FilterUpdateAction(viewModel, 10)
            }
        )
    }
}
