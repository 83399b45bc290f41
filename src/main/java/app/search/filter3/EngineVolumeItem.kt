/*
 * Renders the engine volume range of a lazy filter list through SearchFilterInputNumberUI. It
 * passes the request's current from and to bounds, both text field states, the expanded flag, the
 * unit strings and remembered callbacks. The from and to fields get the same formatter type, told
 * apart only by the 0 or 1 passed with each state.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.search.filter.SearchFilterInputNumberUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import kotlinx.coroutines.CoroutineScope

/** Engine volume range row of the car search filter list. */
class EngineVolumeItem(
    val filterCar: FilterCarRequest,
    val unit: String,
    val unitLabel: String,
    val coroutineScope: CoroutineScope,
    val actions: LazyListState,
    val viewModel: NewSearchCarViewModel,
    val fromState: MutableState<TextFieldValue>,
    val toState: MutableState<TextFieldValue>,
    val expandedState: MutableState<Boolean>,
) {
    /**
     * Called like a function on an instance, so the owner builds the row once with all states and
     * invokes it inside the list item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading fromState, toState and expandedState values here makes the row recompose
        // whenever either field's text or the expanded flag changes.
        SearchFilterInputNumberUI(
            stringResource(R.string.search_car_filter_engine_volume),
            filterCar.engineVolumeFrom,
            filterCar.engineVolumeTo,
            fromState.value,
            toState.value,
            expandedState.value,
            "volume",
            unit,
            unitLabel,
            remember(coroutineScope, actions, viewModel) {
                // Rebuilt only when coroutineScope, actions or viewModel change; the 1 passed here
                // differs from the numbers the other rows give their expand listeners.
                FilterExpandListener(
                    expandedState,
                    coroutineScope,
                    actions,
                    viewModel,
                    1
                )
            },
            remember(viewModel) {
                // Keyed on viewModel alone, so this formatter keeps the fromState object it first
                // captured even if a different one is passed on a later composition.
                PriceTextFormatter(
                    viewModel,
                    fromState,
                    0
                )
            },
            remember(viewModel) { PriceTextFormatter(viewModel, toState, 1) },
            remember(viewModel) { SetFilterValueAction(viewModel = viewModel, 0) }
        )
    }
}
