package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import app.search.filter3.SearchFilterExpandableCarModelListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.CarType

/**
 * Builds the bus make and model filter section from one uiState snapshot; a new instance is needed
 * whenever the state changes.
 */
class FilterBusItemComposable(
    private val uiState: SearchBusUiState,
    private val viewModel: SearchBusViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SearchFilterExpandableCarModelListUI(
            title = stringResource(R.string.search_filter_car_model),
            modelIsVisible = uiState.modelIsVisible,
            carType = CarType.BUS,
            maker = uiState.filterResponse.busMake,
            makerList = uiState.filterResponse.busModel,
            checkList = mutableListOf(),
            onClickModelVisible = SearchBusEventLambda(viewModel, 0),
            updateCheckList = SearchBusFilterLambda(viewModel, 1)
        )
    }
}
