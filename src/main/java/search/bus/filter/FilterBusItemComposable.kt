/*
 * Renders the bus make and model filter as an expandable list in a lazy list item. It takes its
 * visibility flag and bus make and model data from the state given at construction, and sends the
 * panel toggle and each selection to the view model.
 */
package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import app.search.filter3.SearchFilterExpandableCarModelListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.CarType
import com.example.domain.model.search.route.FilterType
import app.search.event.IsOpenFilterEvent

class FilterBusItemComposable(
    private val uiState: SearchBusUiState,
    private val viewModel: SearchBusViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Selections go through SearchBusFilterLambda id 1, which maps the "subModel" key to MODEL
        // and any other key to MAKER.
        SearchFilterExpandableCarModelListUI(
            stringResource(R.string.search_filter_car_model),
            uiState.modelIsVisible,
            CarType.BUS,
            uiState.filterResponse.busMake,
            uiState.filterResponse.busModel,
            mutableListOf(),
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.MODEL)) },
            SearchBusFilterLambda(viewModel, 1)
        )
    }
}
