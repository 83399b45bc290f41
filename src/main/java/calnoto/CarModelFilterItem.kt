/*
 * Shows the truck model filter as one lazy-list item. It takes the make and model lists and the
 * model visibility flag from the CalnoToUiState, and hands the section's two actions to the
 * CalnoToViewModel: the first through a SearchFilterCallback with index 0, the second through a
 * SearchFilterLambda with index 1.
 */
package calnoto

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.event.CalnoToUiState
import app.search.filter3.SearchFilterExpandableCarModelListUI
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.search.route.CarType
import java.util.ArrayList

class CarModelFilterItem(
    private val filterState: CalnoToUiState,
    private val viewModel: CalnoToViewModel,
) {

    /**
     * The visibility flag comes second here, ahead of the lists. The sixth argument is always a
     * fresh empty ArrayList. Index 1 is passed as the SearchFilterLambda object itself, while
     * index 0 is wrapped in a lambda that builds a new callback on each call.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) = with(itemScope) {
        // Trucks have two levels, make and model; the model level is reported as "subModel".
        SearchFilterExpandableCarModelListUI(
            stringResource(id = R.string.model),
            filterState.modelIsVisible,
            CarType.TRUCK,
            filterState.filterResponse.truckMake,
            filterState.filterResponse.truckModel,
            ArrayList(),
            { SearchFilterCallback(viewModel, 0)(it) },
            SearchFilterLambda(viewModel, 1)
        )
    }
}
