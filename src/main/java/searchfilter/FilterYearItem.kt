package searchfilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.search.filter.SearchFilterYearDropDownUI
import app.ui.state.RenbeNorEventHandler
import app.search.ui4.RenbeNorUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel

/**
 * A Composable content handler for the Filter Year section in the Search Equipment screen.
 *
 * This class displays two dropdowns (From/To) for selecting the year range of the equipment,
 * and handles user events for expanding/collapsing and applying changes in filtering year.
 *
 * @param uiState The latest state of the search equipment screen.
 * @param viewModel The ViewModel handling search and filter actions.
 */
class FilterYearItem(
   private val uiState: RenbeNorUiState,
   private val viewModel: RenbeNorViewModel
) {

   /**
    * The lazy item scope parameter is never read here.
    */
   @Composable
   fun Content(item: LazyItemScope) {
      val title = stringResource(
         R.string.year
      )

      // Applied years come from the request body, while the input years hold the values still
      // being edited.
      val yearFrom = uiState.requestBody.modelYearFrom
      val yearTo = uiState.requestBody.modelYearTo
      val inputFrom = uiState.inputYearFrom
      val inputTo = uiState.inputYearTo
      val isVisible = uiState.yearIsVisible
      SearchFilterYearDropDownUI(
         expanded = isVisible,
         title = title,
         fromYear = yearFrom,
         toYear = yearTo,
         selectedYear = inputFrom,
         yearLimit = inputTo,
         onFromChanged = remember(viewModel, uiState) { FilterListHandler(viewModel, uiState, 0) },
         onToChanged = remember(viewModel, uiState) { FilterListHandler(viewModel, uiState, 1) },
         isOpenEvent = remember(viewModel) { RenbeNorEventHandler(viewModel, 17) }::invoke,
         selectedYearEvent = remember(viewModel) { FilterEventHandler(viewModel, 3) }
      )
   }
}
