package searchfilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.state.RenbeNorEventHandler
import app.search.filter3.SearchFilterExpandableCarModelListUI
import app.search.ui4.RenbeNorUiState
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import com.example.domain.model.search.route.CarType

/**
 * A Composable content handler for the Filter Make (Brand) section in the Search Equipment screen.
 *
 * This class is responsible for displaying the expandable list of equipment makes
 * and emitting events for expand/collapse and selection actions.
 *
 * @param uiState The current [RenbeNorUiState] representing all filter and list data.
 * @param viewModel The [RenbeNorViewModel] used for event handling and state updates.
 */
class FilterMakeItem(
   private val uiState: RenbeNorUiState,
   private val viewModel: RenbeNorViewModel
) {

   /**
    * The lazy item scope parameter is never read here.
    */
   @Composable
   fun Content(item: LazyItemScope) {
      val isVisible = uiState.makeIsVisible
      val title = stringResource(
         R.string.car_make
      )
      SearchFilterExpandableCarModelListUI(
         isOpen = isVisible,
         title = title,
         carType = CarType.EQUIP,
         makeList = uiState.filterResponse.equipmentMake,
         subModelList = arrayListOf(),
         modelList = arrayListOf(),
         isOpenEvent = remember(viewModel) { RenbeNorEventHandler(viewModel, 14) },
         onSelectedEvent = remember(viewModel) { FilterEventHandler(viewModel, 2) }
      )
   }
}
