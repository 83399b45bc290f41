package search.bus.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import app.search.filter.SearchFilterExpandableListUI
import com.example.domain.model.search.route.FilterType
import app.search.event.UpdateSelectedFilter
import app.search.event.IsOpenFilterEvent

/** Lazy list item with the expandable location filter of the bus search. */
class LocationFilterItem(
    val uiState: SearchBusUiState,
    val viewModel: SearchBusViewModel

) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The header toggles this section open or shut; a tap on an entry selects or drops it.
        SearchFilterExpandableListUI(
            stringResource(R.string.location),
            uiState.filterResponse.location,
            uiState.locationIsVisible,
            { viewModel.setEvent(IsOpenFilterEvent(it, FilterType.LOCATION)) },
            { viewModel.setEvent(UpdateSelectedFilter(FilterType.LOCATION, it)) }
        )
    }
}
