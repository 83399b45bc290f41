/*
 * Renders the model-year section of the filter panel as a from/to dropdown pair. It takes the
 * applied bounds from the request body and the typed values from the state, and routes selections,
 * dropdown clicks and input focus changes to CalnoToViewModel.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter.SearchFilterYearDropDownUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

class FilterYearItem(
    private val state: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        val year = stringResource(id = R.string.yearTextField)
        val yearFrom = state.requestBody.modelYearFrom
        val yearTo = state.requestBody.modelYearTo

        // The selection lambdas pass the state captured at construction along with the chosen
        // index.
        SearchFilterYearDropDownUI(
            year,
            yearFrom,
            yearTo,
            state.inputYearFrom,
            state.inputYearTo,
            state.yearIsVisible,
            viewModel@{ index -> viewModel.selectYearFrom(state, index) },
            viewModel@{ index -> viewModel.selectYearTo(state, index) },
            viewModel::dropDownClick
        ) { x, y -> viewModel.inputBoxFocusedUpdate(x, y) }
    }
}
