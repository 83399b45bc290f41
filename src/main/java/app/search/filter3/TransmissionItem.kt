/*
 * Displays the transmission choices from filter.transmission in an expandable list. The title
 * comes from R.string.filter_transmission and the open state from the shared expanded flag.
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

class TransmissionItem(
    private val listState: LazyListState,
    private val expanded: MutableState<Boolean>,
    private val viewModel: NewSearchCarViewModel,
    private val filter: NewFilterCar,
    private val scope: CoroutineScope
) {
    /**
     * Reading expanded.value during composition subscribes this item to that state, so toggling it
     * elsewhere redraws the list open or closed.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        SearchFilterExpandableListUI(
            stringResource(id = R.string.filter_transmission),
            filter.transmission,
            expanded.value,
            remember(scope, listState, viewModel) {
                // Created with 13 once and reused until scope, listState or viewModel change. The
                // update action below gets 11.
                FilterExpandListener(expanded, scope, listState, viewModel, 13)
            },
            remember(viewModel) {
                FilterUpdateAction(viewModel, 11)
            }
        )
    }

}
