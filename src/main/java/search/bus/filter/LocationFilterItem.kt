package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import filterui.SearchFilterExpandableListUI

/** Lazy list item with the expandable location filter of the bus search. */
class LocationFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The scope argument is never read. uiState is fixed at construction, so a changed state needs
     * a new instance to show the current locations.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Visibility toggles and picks are forwarded unchanged; this item keeps no state of its
        // own.
        SearchFilterExpandableListUI(
            stringResource(R.string.location),
            uiState.filterResponse.location,
            uiState.locationIsVisible,
            { viewModel.onLocationIsVisible(it) },
            { viewModel.onLocationClicked(it) }
        )
    }
}
