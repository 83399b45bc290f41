/*
 * Renders the model year section of the bus search filter list as two drop-downs over one
 * SearchBusUiState snapshot. Picking either year sends UpdateInputYearFilter holding both bounds,
 * and the header toggle sends IsOpenFilterEvent tagged FilterType.YEAR.
 */
package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import app.search.filter.SearchFilterYearDropDownUI
import com.example.domain.model.search.route.FilterType
import app.search.event.UpdateInputYearFilter
import app.search.event.IsOpenFilterEvent

/** Lazy list item with the model year drop-down filter of the bus search. */
class YearFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel

) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Each pick is paired with the other bound read from the captured uiState, so every event
        // carries a full from/to pair. A stale uiState would therefore resend an outdated opposite
        // bound.
        SearchFilterYearDropDownUI(
            stringResource(R.string.year),
            uiState.requestBody.modelYearFrom,
            uiState.requestBody.modelYearTo,
            uiState.inputYearFrom,
            uiState.inputYearTo,
            uiState.yearIsVisible,
            { viewModel.setEvent(UpdateInputYearFilter(it, uiState.inputYearTo)) },
            { viewModel.setEvent(UpdateInputYearFilter(uiState.inputYearFrom, it)) },
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.YEAR)) },
            SearchBusFilterLambda(viewModel, 2)
        )
    }
}
