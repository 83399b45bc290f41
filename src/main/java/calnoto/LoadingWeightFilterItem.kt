package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter.SearchFilterExpandableListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlin.jvm.functions.Function3

/**
 * Renders the loading weight filter section as the content of one lazy list item.
 */
class LoadingWeightFilterItem(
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
                traceEventStart(-1979205210,changed,-1,"com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.ui.search_filter_ui.FilterTruckUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterTruckUI.kt:126)")
            }
            // Header taps go to the shared onCollapsePress handler, while selection changes go to
            // the weight-specific handler.
            SearchFilterExpandableListUI(
                title = stringResource(id = R.string.loading_wegith),
                selectedList = filterState.filterResponse.loadingWeights,
                isExpand = filterState.loadingWeightIsVisible,
                onSelectChange = viewModel::onLoadingWeightPress,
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
