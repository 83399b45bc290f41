package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import filterui.SearchFilterYearDropDownUI

/** Lazy list item with the model year drop-down filter of the bus search. */
class YearFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * uiState is fixed at construction, so the year callbacks always receive the state this
     * instance was built with, not any later one.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The saved request bounds and the typed input are passed separately, so the drop-down can
        // show the applied range apart from the pending edit.
        SearchFilterYearDropDownUI(
            stringResource(R.string.year),
            uiState.requestBody.modelYearFrom,
            uiState.requestBody.modelYearTo,
            uiState.inputYearFrom,
            uiState.inputYearTo,
            uiState.yearIsVisible,
            { viewModel.onYearFromChanged(it, uiState) },
            { viewModel.onYearToChanged(it, uiState) },
            { viewModel.onYearIsVisible(it) },
            { from, to -> viewModel.onYearRangeChanged(from, to) }
        )
    }
}
