package searchfilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterExpandableListUI
import app.ui.state.RenbeNorEventHandler
import app.search.ui4.RenbeNorUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

/**
 * Composable class that represents the "Condition" filter section
 * in the Search Equipment screen filter list.
 *
 * This item shows a list of equipment conditions
 * and handles user expansion/collapse and selection interactions.
 *
 * @param uiState Current UI state for the Search Equipment screen.
 * @param viewModel ViewModel that handles filter-related events.
 */
class FilterConditionItem(
   private val uiState: RenbeNorUiState,
   private val viewModel: RenbeNorViewModel
) {

   /**
    * The lazy item scope parameter is never read here.
    */
   @Composable
   fun Content(item: LazyItemScope) {
      val title = stringResource(R.string.condition)

      SearchFilterExpandableListUI(
         title = title,
         itemList = uiState.filterResponse.condition,
         isOpen = uiState.conditionIsVisible,
         isOpenEvent = remember(viewModel) { { RenbeNorEventHandler(viewModel, 15)(it) } },
         onSelectedEvent = remember(viewModel) { { RenbeNorEventHandler(viewModel, 16)(it) } },
      )
   }
}
