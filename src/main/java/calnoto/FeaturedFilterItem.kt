/*
 * Shows the featured filter through SearchFilterFeaturedUI rather than the generic expandable
 * list. Its entries come from filterResponse.featured and its open state from featuredIsVisible.
 * The two actions are sent to the view model as a SearchFilterCallback with index 8 and index 9.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter.SearchFilterFeaturedUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel

class FeaturedFilterItem(
    private val filterState: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) {

    /**
     * The title comes from the string resource txt005, and the same callback pattern as the other
     * filter items is used, only with the featured component.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        // The header toggles this section open or shut; a tap on an entry selects or drops it.
        SearchFilterFeaturedUI(
            stringResource(id = R.string.txt005),
            filterState.filterResponse.featured,
            filterState.featuredIsVisible,
            { SearchFilterCallback(viewModel, 8)(it) },
            { SearchFilterCallback(viewModel, 9)(it) }
        )
    }
}
