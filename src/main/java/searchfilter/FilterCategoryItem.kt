package searchfilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.state.RenbeNorEventHandler
import app.search.ui4.RenbeNorUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel
import ui.search.common.SearchFilterCategoryUI

/**
 * A Composable content handler for the Filter Category section in the Search Equipment screen.
 *
 * This class is responsible for rendering the filter category UI
 * (Category and Subcategory) based on the current [RenbeNorUiState].
 * It acts as a bridge between the UI state and the corresponding filter item composables.
 *
 * @param uiState The latest state of the Search Equipment screen.
 * @param viewModel The ViewModel controlling search and filter events.
 */
class FilterCategoryItem(
   private val uiState: RenbeNorUiState,
   private val viewModel: RenbeNorViewModel
) {

   /**
    * The lazy item scope parameter is never read, so the section sits in a list without using
    * item-level modifiers.
    */
   @Composable
   fun Content(item: LazyItemScope) {
      val isVisible = uiState.categoryIsVisible
      SearchFilterCategoryUI(
         isOpen = isVisible,
         category = uiState.filterResponse.equipmentCategory,
         subCategory = uiState.filterResponse.equipmentCategory2,
         isOpenEvent = remember(viewModel) {
            RenbeNorEventHandler(
               viewModel,
               13
            )
         }::invoke,
         onSelectedEvent = remember(viewModel) { FilterEventHandler(viewModel, 1) }
      )
   }
}
