package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import filterui.SearchFilterExpandableListUI

/** Lazy list item with the expandable condition filter of the bus search. */
class ConditionFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope argument is never read; the item only draws the filter. A new instance must be
     * built for each new uiState, because the state is captured at construction.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Both callbacks forward straight to the view model, so expansion and selection state live
        // there.
        SearchFilterExpandableListUI(
            stringResource(R.string.condition),
            uiState.filterResponse.condition,
            uiState.conditionIsVisible,
            { viewModel.onConditionIsVisible(it) },
            { viewModel.onConditionClicked(it) }
        )
    }
}
