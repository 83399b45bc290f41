/*
 * Renders the car make and model filter as one expandable lazy list item. It reads the selected
 * make, sub-model and model from the filter and the expanded flag from a shared MutableState. Its
 * callbacks are wrapped in remember, so recompositions reuse the same objects until their keys
 * change. The toggle writes back into expandedState, and the selection action receives the view
 * model, coroutine scope and list state.
 */
package app.search.filter3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.search.action.CarModelSelectAction
import app.state.StateValueSetter
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.car.NewSearchCarViewModel
import com.example.domain.model.search.route.CarType
import com.example.domain.model.searchfilter.car.NewFilterCar
import kotlinx.coroutines.CoroutineScope

/**
 * List item with the expandable make / model filter of the car search.
 */
class ExpandableCarModelItem(
    val navigator: LazyListState,
    val expandedState: MutableState<Boolean>,
    val viewModel: NewSearchCarViewModel,
    val filter: NewFilterCar,
    val scope: CoroutineScope,
) {
    /**
     * Reading expandedState.value here subscribes this item to that state, so each toggle
     * recomposes it.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val title = stringResource(R.string.car_model)
        val expanded = expandedState.value
        // Fixed to CAR, so this item always lists car makes and models.
        val carType = CarType.CAR
        val selectedMake = filter.carMake
        val selectedSubModel = filter.carSubModel
        val selectedModel = filter.carModel
        // Keyed only on expandedState: a new state object gets a new setter, and 21 is passed
        // through unchanged.
        val onExpandToggle = remember(expandedState) {
            StateValueSetter(expandedState, 21)
        }
        // Rebuilt only when the list state, scope or view model changes; 2 is passed through
        // unchanged.
        val onExpandedStateChange = remember(navigator, scope, viewModel) {
            CarModelSelectAction(
                viewModel,
                scope,
                2,
                navigator
            )
        }
        SearchFilterExpandableCarModelListUI(
            title,
            expanded,
            carType,
            selectedMake,
            selectedSubModel,
            selectedModel,
            onExpandToggle,
            onExpandedStateChange
        )
    }
}
