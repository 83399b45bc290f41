package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter.SearchFilterFeaturedUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlin.jvm.functions.Function3

/**
 * Renders the featured filter section as the content of one lazy list item.
 */
class FeaturedFilterItem(
    private val filterState: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips recomposition only when the flags report no change and the composer permits
        // skipping; otherwise the section is drawn again.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Opens a trace section that the matching traceEventEnd below closes; both depend
                // on tracing being active.
                traceEventStart(466000040,changed,-1,"com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.ui.search_filter_ui.FilterTruckUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterTruckUI.kt:157)")
            }
            // Uses the featured-specific UI rather than the generic expandable list, but shares
            // the onCollapsePress header handler with the other sections.
            SearchFilterFeaturedUI(
                title = stringResource(id = R.string.txt005),
                featureList = filterState.filterResponse.featured,
                isExpand = filterState.featuredIsVisible,
                onSelectChange = viewModel::onFeaturedPress,
                onHeaderClick = viewModel::onCollapsePress,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
