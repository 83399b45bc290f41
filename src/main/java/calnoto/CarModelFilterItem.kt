package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter3.SearchFilterExpandableCarModelListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.CarType
import java.util.ArrayList
import kotlin.jvm.functions.Function3

/**
 * Renders the truck model filter as a lazy list item, invoked as the item content lambda with the
 * item scope, the composer and the change flags.
 */
class CarModelFilterItem(
    private val filterState: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int)  {
        // Bit 0 clear with bit 4 set means no inputs changed, so when the composer allows skipping
        // the whole group is reused instead of recomposed.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace start and end must stay paired; the end below is guarded by the same
                // check.
                traceEventStart(-1394365969,changed,-1,"com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.ui.search_filter_ui.FilterTruckUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterTruckUI.kt:104)")
            }
            // The selected model list is always a fresh empty list, so no model shows as selected
            // from this state.
            SearchFilterExpandableCarModelListUI(
                title = stringResource(id = R.string.model),
                isExpand = filterState.modelIsVisible,
                type = CarType.TRUCK,
                parentList = filterState.filterResponse.truckMake,
                childList = filterState.filterResponse.truckModel,
                selectedChildList = ArrayList(),
                onParentClick = viewModel::onCarMakePress,
                onChildClick = viewModel::onCarModelPress,
                composer,
                384
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
