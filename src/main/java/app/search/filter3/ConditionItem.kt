/*
 * Shows the condition options of the car filter as an expandable list, titled from
 * R.string.filter_condition, with its open or closed state taken from expanded. Two remembered
 * helpers are bound to the view model, one built with 15 and one with 13, and both go to
 * SearchFilterExpandableListUI along with filter.condition.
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

class ConditionItem(
    private val listState: LazyListState,
    private val expanded: MutableState<Boolean>,
    private val viewModel: NewSearchCarViewModel,
    private val filter: NewFilterCar,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        SearchFilterExpandableListUI(
            stringResource(id = R.string.filter_condition),
            filter.condition,
            expanded.value,
            remember(scope, listState, viewModel) {
                // The remember keys leave out expanded, so the first state object passed stays
                // captured here until scope, listState or viewModel change.
                FilterExpandListener(expanded, scope, listState, viewModel, 15)
            },
            remember(viewModel) {
                FilterUpdateAction(viewModel, 13)
            }
        )
    }
}
