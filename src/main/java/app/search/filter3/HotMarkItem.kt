/*
 * Renders the hot mark entry of a lazy filter list through SearchFilterHotMarkListUI, handing it
 * filterCar.hotmark, an expanded flag drawn from expandedState, and remembered expand and
 * value-setting callbacks.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/** Hot mark row of the car search filter list. */
class HotMarkItem(
    val actions: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filterCar: NewFilterCar,
    val coroutineScope: CoroutineScope,
) {
    /**
     * Invoked as a function on the instance inside a lazy list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the other rows, the expanded flag comes from accessSearchFilterCarUILambda72() on
        // expandedState rather than from its value property.
        SearchFilterHotMarkListUI(
            label = stringResource(id = R.string.search_car_filter_hot_mark_list),
            filterCar = filterCar.hotmark,
            expanded = expandedState.accessSearchFilterCarUILambda72(),
            expandListener = remember(coroutineScope, actions, viewModel) {
                // Recreated only when coroutineScope, actions or viewModel change; expandedState
                // is captured on first composition and is not a key, and the 6 passed last is not
                // given to any other row's expand listener.
                FilterExpandListener(
                    expandedState = expandedState,
                    coroutineScope = coroutineScope,
                    lazyListState = actions,
                    viewModel = viewModel,
                    6
                )
            },
            listener = remember(viewModel) { SetFilterValueAction(viewModel = viewModel, 1) },
        )
    }
}
