/*
 * Renders the featured filter through SearchFilterFeaturedUI, not the expandable list used for the
 * other sections. It passes filter.featured, the current expanded.value and two remembered helpers
 * tied to the view model.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterFeaturedUI
import app.searchcar.FilterUpdateAction
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

class FeaturedItem(
    private val listState: LazyListState,
    private val expanded: MutableState<Boolean>,
    private val viewModel: NewSearchCarViewModel,
    private val filter: NewFilterCar,
    private val scope: CoroutineScope
) {
    /**
     * The receiver is LazyItemScope, so callers invoke this from inside an item block of a lazy
     * list.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        SearchFilterFeaturedUI(
            stringResource(id = R.string.common_featured),
            filter.featured,
            expanded.value,
            remember(scope, listState, viewModel) {
                // the last argument selects which filter section the shared action handles
                FilterExpandListener(expanded, scope, listState, viewModel, 11)
            },
            remember(viewModel) {
                // The update action gets 9 while the listener above gets 11, and it is rebuilt
                // only when viewModel changes.
                FilterUpdateAction(viewModel, 9)
            }
        )
    }
}
